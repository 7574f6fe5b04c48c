/*
 * Asks the login store to show the biometric consent screen when run; BiometricSetupStep moves
 * here when permission has not yet been requested. The step does not change state itself, and
 * handleLoginData only null-checks its arguments.
 */
package app.login.step;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class ConfirmStep implements LoginStep {
    private final WebLoginController manager;

    public ConfirmStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public void run() {
        getManager().getLoginStore().showBiometricConsent();
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        LoginStepDefaults.handleLoginDataDefault(this, loginRequestData, oldLoginInfoProvider);
    }

    public WebLoginController getManager() {
        return this.manager;
    }
}
