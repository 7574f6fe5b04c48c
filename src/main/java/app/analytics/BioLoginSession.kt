package app.analytics

import android.util.Log
import app.login4.WebLoginController

/**
 * Analytics of biometric logins once the user has answered the permission question: each attempt
 * is reported with its outcome and the login source (IAP or LOGIN) of the controller's session.
 */
object BioLoginSession {
    private const val TAG = "BioLoginSession"

    /** The last event reported ("biometric_login_success:LOGIN" ...), "" before any. */
    @Volatile
    var lastEvent: String = ""
        private set

    fun trackLogin(repository: WebLoginController, isLoginSuccess: Boolean) {
        lastEvent = (if (isLoginSuccess) "biometric_login_success:" else "biometric_login_failure:") + repository.getLoginSource()
        Log.i(TAG, lastEvent)
    }

    fun track(controller: WebLoginController, enable: Boolean) = trackLogin(controller, enable)

    fun onBiometricLoginResult(manager: WebLoginController, isLoginSuccess: Boolean) = trackLogin(manager, isLoginSuccess)
}
