package app.loginui

import app.login4.WebLoginController
import sg.com.selsadex.network.model.login.LoginResponse

/** The login dialog's side of the login steps: what it shows at each step. */
interface LoginDialogView {
    enum class DialogType {
        DEFAULT,
        PASSWORD_FIELD_ONLY
    }

    fun showLoading()
    fun hideLoading()
    fun showDialog(mode: DialogType, username: String)
    fun onLoginSuccess(manager: WebLoginController, response: LoginResponse)
    fun onLoginError(error: Throwable)
    fun showGoogleUnauthorized(loginType: String, error: Throwable)
    fun notifyError(loginType: String, error: Throwable)
    fun showBiometricConsent()
    fun onBiometricEnabled()
    fun onLoginCompleted(username: String)
    fun onLogout()
}
