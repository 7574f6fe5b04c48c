/*
 * Runs a LoginFlow through a fingerprint dialog fragment instead of the system prompt. setCallback
 * hands the callback to the dialog and shows it under the tag fingerprint_dialog_tag. navigate
 * shows an error message inside that dialog, and start only dismisses the dialog when it is
 * currently added.
 */
package app.auth.biometric;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import login.data.LoginCallback;
import login.data.LoginFlow;

public final class FingerprintDialogAuthenticator implements LoginFlow {

    private final FragmentManager fragmentManager;
    private final FingerprintDialogFragment fingerprintDialog;

    public FingerprintDialogAuthenticator(FragmentManager fragmentManager, FingerprintDialogFragment fpDialogFragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fpDialogFragment, "fpDialogFragment");
        this.fragmentManager = fragmentManager;
        this.fingerprintDialog = fpDialogFragment;
    }


    @Override
    public void start() {
        // The isAdded check keeps start from dismissing a dialog that was never shown or is
        // already gone.
        if (this.fingerprintDialog.isAdded()) {
            this.fingerprintDialog.dismiss();
        }
    }

    @Override
    public void setCallback(LoginCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "callback");
        this.fingerprintDialog.setLoginCallback(cb);
        this.fingerprintDialog.show(this.fragmentManager, "fingerprint_dialog_tag");
    }

    @Override
    public void navigate(String msg) {
        Intrinsics.checkNotNullParameter(msg, "errorMessage");
        this.fingerprintDialog.showError(msg);
    }


}
