package login.preference

import app.login4.WebLoginController

/** Records the user's biometric-login choice on the login controller. */
object BiometricPreference {
    fun update(controller: WebLoginController, enabled: Boolean) {
        controller.setFingerprintAllowed(enabled)
    }
}
