/*
 * Handles the biometric login step. It reports device capability for strong biometrics from
 * BiometricManager. On authenticate it creates a fresh dialog from the view factory and hands that
 * dialog the login callback. The dialog is kept in biometricDialog, so authenticate must run
 * before handleBioLoginError, which sends error text into that same dialog.
 */
package app.login5;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import login.biometric.BaseBiometricAuthenticator;
import login.data.LoginCallback;
import login.data.LoginFlow;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.ui.BiometricViewFactory;

/*
    Biometric authenticator that checks whether strong biometrics are supported and enrolled on the
    device, and shows the biometric dialog created by the BiometricViewFactory.
 */
public final class BiometricAuthenticator extends BaseBiometricAuthenticator {

    /**
     * Set by each authenticate call, which replaces any earlier dialog. It stays null until the
     * first call.
     */
    public LoginFlow biometricDialog;
    private final BiometricManager biometricManager;
    private final BiometricViewFactory biometricViewFactory;

    /**
     * When authenticate has not yet stored a dialog, this throws an uninitialized-property
     * exception. The null return after that call is therefore never reached.
     */
    public LoginFlow getBiometricDialog() {
        LoginFlow loginFlow = this.biometricDialog;
        if (loginFlow != null) {
            return loginFlow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("biometricDialog");
        return null;
    }

    @Override
    public void authenticate(FragmentActivity fragmentActivity, LoginCallback callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The dialog must be stored first, because the callback is attached through the getter.
        this.setBiometricDialog(this.biometricViewFactory.createBiometricDialog(fragmentActivity));
        getBiometricDialog().setCallback(callback);
    }

    public void setBiometricDialog(LoginFlow loginFlow) {
        Intrinsics.checkNotNullParameter(loginFlow, "<set-?>");
        this.biometricDialog = loginFlow;
    }

    @Override
    public void handleBioLoginError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Passes the message to the current dialog's navigate. Calling this before authenticate
        // throws from the getter.
        getBiometricDialog().navigate(errorMessage);
    }

    @Override
    public boolean isFingerprintEnrolled() {
        boolean canAuth = false;
        try{
            // True only for BIOMETRIC_SUCCESS. For example, BIOMETRIC_ERROR_NONE_ENROLLED gives
            // false here but true in isHardwareSupported. Any exception from the manager is
            // swallowed and reported as false.
            canAuth = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
        }catch(Throwable e) { // OK
        }
        return canAuth;
    }

    @Override
    public boolean isHardwareSupported() {
        boolean hasFeature = false;
        try {
            int result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            // Hardware is present even when no biometric is enrolled yet.
            hasFeature = ((result == BiometricManager.BIOMETRIC_SUCCESS) || (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED));
        } catch (Throwable e) { // OK
        }
        return hasFeature;
    }

    public BiometricAuthenticator(BiometricWorker worker, BiometricManager biometricManager, BiometricViewFactory biometricViewFactory) {
        super(worker);
        Intrinsics.checkNotNullParameter(worker, "worker");
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        Intrinsics.checkNotNullParameter(biometricViewFactory, "biometricViewFactory");
        this.biometricManager = biometricManager;
        this.biometricViewFactory = biometricViewFactory;
    }

}
