/*
 * Shows the login dialog in a given mode, then moves straight to a BiometricLoginStep only when no
 * error is attached, biometrics are usable and the login type is not Google.
 */
package app.login.step

import app.login4.WebLoginController
import app.loginui.LoginDialogView
import sg.com.selsadex.loginmodule.external.data.login.LoginType

class LoginErrorAction(
    val manager: WebLoginController,
    private var dialogType: LoginDialogView.DialogType,
    private var _error: Throwable? = null
) : LoginStep {

    override fun run() {
        // Mode is stored first because showDialog reads it back from the controller.
        manager.mode = dialogType
        manager.loginStore.showDialog(
            manager.mode,
            manager.userSession.getUsername()
        )
        if (_error == null &&
            manager.canUseBiometric() &&
            manager.userSession.loginType != LoginType.GOOGLE.name
        ) {
            manager.setState(BiometricLoginStep(manager))
        }
    }
}
