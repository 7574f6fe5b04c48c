/*
 * Turns a biometric prompt outcome into login state. It tracks an analytics event, records the
 * user's choice on the injected worker, then posts to the UI on the main thread. The analytics
 * event depends on whether permission was still NOT_REQUESTED, so the status is read before it is
 * overwritten. Success posts PermissionGranted. Errors post a one-shot dismiss for cancellations
 * and ShowError for anything else.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import app.analytics.BioLoginSession
import app.analytics.PermissionAnalyticsOn
import app.livedata.SingleLiveEvent
import app.login.ui.LoginCommand
import app.login.ui.LoginEvent
import app.login4.WebLoginController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.data.BiometricWorker.STATUS

class BiometricPromptController(
    private val uiStateLiveData: MutableLiveData<LoginCommand>,
    private val commandLiveData: SingleLiveEvent<LoginEvent>,
) : BiometricAuthHandler, KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin on first access.
     */
    private val biometricWorker: BiometricWorker by inject()

    private val permissionStore: WebLoginController by inject()

    override suspend fun handleSuccess(result: BiometricPrompt.AuthenticationResult?) {
        if (biometricWorker.permissions == STATUS.NOT_REQUESTED) {
            PermissionAnalyticsOn.track(permissionStore, enable = true)
        } else {
            BioLoginSession.track(permissionStore, enable = true)
        }
        biometricWorker.permissions = STATUS.USER_ALLOWED
        // setValue needs the main thread, so the dispatcher switches after the status write.
        withContext(Dispatchers.Main) {
            uiStateLiveData.setValue(LoginCommand.PermissionGranted)
        }
    }

    override suspend fun handleError(requestCode: Int, errorMessage: String?) {
        if (biometricWorker.permissions == STATUS.NOT_REQUESTED) {
            PermissionAnalyticsOn.track(permissionStore, enable = false)
        } else {
            BioLoginSession.track(permissionStore, enable = false)
        }
        // Any error, cancellation included, leaves the status as USER_NOT_ALLOWED.
        biometricWorker.permissions = STATUS.USER_NOT_ALLOWED

        withContext(Dispatchers.Main) {
            // requestCode is the prompt's error code. For example, ERROR_NEGATIVE_BUTTON dismisses
            // through the event channel, while any other code shows the error with its message.
            when (requestCode) {
                // Cancellations dismiss the prompt instead of showing an error
                BiometricPrompt.ERROR_CANCELED,
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON
                    -> commandLiveData.setValue(LoginEvent.DismissEvent)

                else -> uiStateLiveData.setValue(LoginCommand.ShowError(requestCode, errorMessage))
            }
        }
    }
}
