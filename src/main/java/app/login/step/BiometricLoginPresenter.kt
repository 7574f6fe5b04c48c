/*
 * Runs one biometric login attempt. It shows loading and calls the login API with itself as the
 * callback. On success it saves the session and reports success; on failure it either shows a
 * Google-specific message or hands the controller a LoginErrorAction.
 */
package app.login.step

import login.LoginCallback
import app.login4.WebLoginController
import app.login5.ExpiredTokenException
import app.login5.GoogleUnauthorizedException
import app.login2.BtUserTypeUseCase
import app.loginui.LoginDialogView
import sg.com.selsadex.loginmodule.external.data.setPermissions
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData
import sg.com.selsadex.network.model.login.LoginResponse

class BiometricLoginPresenter(
    val manager: WebLoginController,
    private val apiRequestData: ApiRequestData,
    private val btUserTypeUseCase: BtUserTypeUseCase = BtUserTypeUseCase(),
    private val bioAuthCallback: () -> Unit = {}
) : LoginStep, LoginCallback {

    override fun run() {
        manager.loginStore.showLoading()
        manager.loginApi.login(apiRequestData, this)
    }

    override fun onFailure(error: Throwable) {
        // Google unauthorized errors skip showError, so no LoginErrorAction is set on this path.
        if (error is GoogleUnauthorizedException) {
            manager.loginStore.showGoogleUnauthorized(manager.userSession.requestData.loginType, error)
        } else if (error is ExpiredTokenException) {
            // An expired token also sets biometric permission to USER_NOT_ALLOWED before the
            // common error path.
            manager.biometricWorker.setPermissions(
                BiometricWorker.STATUS.USER_NOT_ALLOWED
            )
            showError(error)
        } else {
            showError(error)
        }
    }

    override fun onSuccess(response: LoginResponse) {
        // The user type is applied first, so both the saved session and the success callback
        // receive the adjusted response.
        val loginResponse = btUserTypeUseCase.applyUserType(response)
        manager.userSession.saveLoginResponseWithJwtToken(loginResponse)
        manager.loginStore.onLoginSuccess(manager, loginResponse)
    }

    fun showError(error: Throwable) {
        manager.loginStore.apply {
            hideLoading()
            onLoginError(error)
        }
        // The error is passed on, so LoginErrorAction will not restart a biometric step for it.
        manager.setState(
            LoginErrorAction(
                manager = manager,
                dialogType = LoginDialogView.DialogType.DEFAULT,
                _error = error
            )
        )
    }
}
