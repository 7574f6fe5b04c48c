/*
 * Tells the login store the user is logged out when run. Other steps fall back to it when
 * authentication, migration or request data fails. Incoming login data is only null-checked and
 * otherwise ignored.
 */
package app.login.step;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class LogoutStep implements LoginStep {
    private final WebLoginController manager;

    public LogoutStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public void run() {
        getManager().getLoginStore().onLogout();
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        LoginStepDefaults.handleLoginDataDefault(this, loginRequestData, oldLoginInfoProvider);
    }

    public WebLoginController getManager() {
        return this.manager;
    }
}
