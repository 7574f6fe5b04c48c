/*
 * A closed set of login screen states. Stateless states are singleton objects, compared by
 * identity. States that carry a response, code or message are data classes, so two commands with
 * equal fields are equal.
 */
package app.login.ui

import sg.com.selsadex.network.model.login.LoginResponse

/** What the login screen shows. */
sealed class LoginCommand {
    object IdleState : LoginCommand()
    object LoadingState : LoginCommand()
    object PermissionGranted : LoginCommand()
    object ShowBiometricSetupState : LoginCommand()
    object BiometricEnabledState : LoginCommand()
    object BiometricDisabledState : LoginCommand()
    object BiometricUnavailableState : LoginCommand()
    data class LoginFailedState(val response: LoginResponse) : LoginCommand()
    /**
     * ShowError and ErrorState allow a null message, while ErrorMessageState always holds one.
     */
    data class ShowError(val requestCode: Int, val errorMessage: String?) : LoginCommand()
    data class ErrorState(val errorCode: Int, val errorMsg: String?) : LoginCommand()
    data class ErrorMessageState(val errorMsg: String) : LoginCommand()
    /** An error whose text was resolved from a string resource. */
    data class ErrorResourceState(val resId: String) : LoginCommand()
}
