package app.biometric

import androidx.lifecycle.LiveData
import app.login.ui.LoginCommand
import app.login.ui.LoginEvent

/**
 * Where the login screen's biometric step stands, read from its UI state and its last navigation
 * event: pending while nothing has been decided yet (no state, or idle, and not dismissed),
 * dismissed once the screen was sent away.
 */
class BiometricState(
    private val uiState: LiveData<LoginCommand>,
    private val navigationEvents: LiveData<LoginEvent>
) {
    fun isDismissed(): Boolean = navigationEvents.value is LoginEvent.DismissEvent

    fun isPending(): Boolean =
        !isDismissed() && (uiState.value == null || uiState.value is LoginCommand.IdleState)
}
