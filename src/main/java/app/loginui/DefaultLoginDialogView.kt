package app.loginui

import app.login4.WebLoginController
import sg.com.selsadex.network.model.login.LoginResponse

/**
 * The view in place while no login dialog is attached (the web login has its own page): it shows
 * nothing, and the steps' results stay in the session.
 */
class DefaultLoginDialogView : LoginDialogView {
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showDialog(mode: LoginDialogView.DialogType, username: String) {}
    override fun onLoginSuccess(manager: WebLoginController, response: LoginResponse) {}
    override fun onLoginError(error: Throwable) {}
    override fun showGoogleUnauthorized(loginType: String, error: Throwable) {}
    override fun notifyError(loginType: String, error: Throwable) {}
    override fun showBiometricConsent() {}
    override fun onBiometricEnabled() {}
    override fun onLoginCompleted(username: String) {}
    override fun onLogout() {}
}
