/*
 * Listener for the asynchronous security provider install. Success and failure are only logged,
 * except that a user-resolvable failure first shows the Play services error dialog and logs the
 * error when the user cancels it. A separate retry flag lets a caller request one later retry:
 * markRetryPending sets it and retryIfPending consumes it.
 */
package app.player3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.security.ProviderInstaller;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SecurityProviderUpdater implements ProviderInstaller.ProviderInstallListener {

    private final Activity activity;
    private boolean retryPending;

    public SecurityProviderUpdater(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    private static final void onDialogDismissed(SecurityProviderUpdater updater, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(updater, "this$0");
        updater.showSecurityError();
    }

    private final void showSecurityError() {
        Timber.Forest.e("Security Provider cannot be updated");
    }

    @Override
    public void onProviderInstalled() {
        Timber.Forest.d("Security Provider Up to date");
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (availability.isUserResolvableError(errorCode)) {
            // Request code 1 identifies the dialog's result to the activity, and the lambda serves
            // as the cancel listener.
            availability.showErrorDialogFragment(activity, errorCode, 1, dialogInterface -> onDialogDismissed(this, dialogInterface));
        } else {
            showSecurityError();
        }
    }

    public final void markRetryPending() {
        retryPending = true;
    }

    public final void retryIfPending(Function0 onRetry) {
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        // The flag is cleared whether or not the callback ran, so each mark allows at most one
        // retry.
        if (retryPending) {
            onRetry.invoke();
        }
        retryPending = false;
    }
}
