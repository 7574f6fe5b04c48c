package app.auth.biometric;

import androidx.fragment.app.FragmentManager;

import il.o_2;

import login.data.LoginCallback;
import login.data.LoginFlow;

public final class FingerprintDialogAuthenticator implements LoginFlow {

    private final FragmentManager fragmentManager;
    private final FingerprintDialogFragment fingerprintDialog;

    public FingerprintDialogAuthenticator(FragmentManager fragmentManager, FingerprintDialogFragment fpDialogFragment) {
        o_2.f(fragmentManager, "fragmentManager");
        o_2.f(fpDialogFragment, "fpDialogFragment");
        this.fragmentManager = fragmentManager;
        this.fingerprintDialog = fpDialogFragment;
    }


    @Override
    public void start() {
        if (this.fingerprintDialog.i0()) {
            this.fingerprintDialog.X1();
        }
    }

    @Override
    public void setCallback(LoginCallback cb) {
        o_2.f(cb, "callback");
        this.fingerprintDialog.setLoginCallback(cb);
        this.fingerprintDialog.k2(this.fragmentManager, "fingerprint_dialog_tag");
    }

    @Override
    public void navigate(String msg) {
        o_2.f(msg, "errorMessage");
        this.fingerprintDialog.showError(msg);
    }


}
