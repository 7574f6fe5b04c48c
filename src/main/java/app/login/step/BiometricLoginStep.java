/*
 * Runs a biometric login prompt and moves the flow to the next step through the controller's
 * setState. run starts authentication with this object as the callback, or switches to LogoutStep
 * when there is no FragmentActivity. The BiometricWorker then reports back through onSuccess,
 * onFailure, onError or onCancel. On success, an already-allowed user continues to
 * BiometricLoginPresenter, and anyone else has biometrics enabled and lands in NoOpStep; on
 * cancel, a login error dialog is chosen.
 */
package app.login.step;

import androidx.fragment.app.FragmentActivity;

import login.data.LoginCallback;

import app.analytics.BioLoginSession;

import app.loginui.LoginDialogView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login4.WebLoginController;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public class BiometricLoginStep implements LoginStep, LoginCallback {
    private final WebLoginController manager;

    public BiometricLoginStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    /**
     * Used by onFailure: closes the prompt and falls back to LogoutStep.
     */
    private final void dismissBioLoginPrompt() {
        getManager().getBiometricWorker().closeBioLoginPrompt();
        getManager().setState(new LogoutStep(getManager()));
    }

    @Override
    public void run() {
        FragmentActivity fragmentManager = getManager().getFragmentManager();
        // unit stays null only when there is no FragmentActivity, which is how the method tells
        // that authentication could not start.
        Unit unit = null;

        if (fragmentManager != null) {
            getManager().getBiometricWorker().authenticate(fragmentManager, this);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getManager().setState(new LogoutStep(getManager()));
        }
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        LoginStepDefaults.handleLoginDataDefault(this, loginRequestData, oldLoginInfoProvider);
    }

    @Override
    public void onFailure() {
        dismissBioLoginPrompt();
    }

    @Override
    public void onSuccess() {
        getManager().getBiometricWorker().closeBioLoginPrompt();
        // If permission is already USER_ALLOWED, login continues through the presenter with the
        // session's request data. Otherwise this first success turns fingerprint use on, records
        // USER_ALLOWED and tells the login store that biometrics were enabled.
        if (getManager().getBiometricWorker().getPermissions() == BiometricWorker.STATUS.USER_ALLOWED) {

            // Deferred action handed to the presenter; when invoked it reports a successful
            // biometric login to BioLoginSession.
            final class EnableBioLogin extends Lambda implements Function0 {
                EnableBioLogin() {
                    super(0);
                }

                public final void enable() {
                    BioLoginSession.INSTANCE.onBiometricLoginResult(BiometricLoginStep.this.getManager(), true);
                }

                @Override
                public Object invoke() {
                    enable();
                    return Unit.INSTANCE;
                }
            }

            getManager().setState(new BiometricLoginPresenter(getManager(), getManager().getUserSession().getRequestData(), new app.login2.BtUserTypeUseCase(), new EnableBioLogin()));
            return;
        }
        getManager().setFingerprintAllowed(true);
        getManager().getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_ALLOWED);
        getManager().getLoginStore().onBiometricEnabled();
        getManager().setState(new NoOpStep(getManager()));
    }

    @Override
    public void onError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Errors report a failed result and leave the current state unchanged, unlike onFailure,
        // which moves to LogoutStep.
        BioLoginSession.INSTANCE.onBiometricLoginResult(getManager(), false);
        getManager().getBiometricWorker().handleBioLoginError(errorMessage);
    }

    @Override
    public void onCancel() {
        getManager().getBiometricWorker().closeBioLoginPrompt();

        // With a known username only the password field is needed; an empty username shows the
        // default dialog.
        if ((!getManager().getUserSession().getUsername().isEmpty() ? 1 : 0) != 0) {
            getManager().setState(new LoginErrorAction(getManager(), LoginDialogView.DialogType.PASSWORD_FIELD_ONLY, null));
        } else {
            getManager().setState(new LoginErrorAction(getManager(), LoginDialogView.DialogType.DEFAULT, null));
        }
    }

    public WebLoginController getManager() {
        return this.manager;
    }
}
