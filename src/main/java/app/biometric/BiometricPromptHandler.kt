/*
 * Resets the login UI to IdleState on the main thread after a biometric prompt, whatever the
 * outcome. The result, error code and message are ignored, and no permission status or analytics
 * is recorded.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import app.login.ui.LoginCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BiometricPromptHandler(
    private val uiStateLiveData: MutableLiveData<LoginCommand>,
) : BiometricAuthHandler {

    override suspend fun handleSuccess(result: BiometricPrompt.AuthenticationResult?) {
        withContext(Dispatchers.Main) {
            uiStateLiveData.setValue(LoginCommand.IdleState)
        }
    }

    override suspend fun handleError(requestCode: Int, errorMessage: String?) {
        withContext(Dispatchers.Main) {
            uiStateLiveData.setValue(LoginCommand.IdleState)
        }
    }
}
