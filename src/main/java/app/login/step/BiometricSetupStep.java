/*
 * Decides after login whether to ask for biometric consent. It moves to ConfirmStep only when the
 * hardware is supported, the user is not a Google user and permission was never requested. Every
 * other case completes login with the session's username. handleLoginData only null-checks its
 * arguments.
 */
package app.login.step;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class BiometricSetupStep implements LoginStep {
    private final WebLoginController manager;

    public BiometricSetupStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public void run() {
        if (getManager().getBiometricWorker().isHardwareSupported() && !getManager().getUserSession().isGoogleUser()) {
            // Any status other than NOT_REQUESTED skips the consent prompt and completes login
            // directly.
            if (getManager().getBiometricWorker().getPermissions() == BiometricWorker.STATUS.NOT_REQUESTED) {
                getManager().setState(new ConfirmStep(getManager()));
            } else {
                getManager().getLoginStore().onLoginCompleted(getManager().getUserSession().getUsername());
            }
        } else {
            getManager().getLoginStore().onLoginCompleted(getManager().getUserSession().getUsername());
        }
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        LoginStepDefaults.handleLoginDataDefault(this, loginRequestData, oldLoginInfoProvider);
    }

    public WebLoginController getManager() {
        return this.manager;
    }
}
