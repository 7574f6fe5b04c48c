/*
 * Idle step: run does nothing, and incoming login data is only null-checked. BiometricLoginStep
 * moves here after enabling biometrics, so later events have no effect until the controller is
 * given another state.
 */
package app.login.step;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class NoOpStep implements LoginStep {
    private final WebLoginController manager;

    public NoOpStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public void run() {
        LoginStepDefaults.runDefault(this);
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        LoginStepDefaults.handleLoginDataDefault(this, loginRequestData, oldLoginInfoProvider);
    }
}
