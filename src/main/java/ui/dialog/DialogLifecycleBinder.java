/*
 * Ties a dialog's lifetime to an activity's lifecycle. observeDialog adds a lifecycle observer
 * that closes the dialog on ON_DESTROY, and the dialog's dismiss listener removes that observer
 * again. Subclasses call observeDialog on each dialog before showing it.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class DialogLifecycleBinder {
    private final ComponentActivity activity;

    public DialogLifecycleBinder(ComponentActivity activity) {
        this.activity = activity;
    }

    // Dismisses the dialog when the activity is destroyed and stops observing once the dialog is dismissed.
    protected final void observeDialog(Dialog dialog) {
        LifecycleEventObserver observer = (source, event) -> dismissOnDestroy(dialog, source, event);
        activity.getLifecycle().addObserver(observer);

        // setOnDismissListener holds a single listener, so this replaces any dismiss listener
        // already set on the dialog.
        dialog.setOnDismissListener(
                dialogInterface -> removeObserverOnDismiss(this, observer, dialogInterface)
        );
    }

    /**
     * Every event other than ON_DESTROY is ignored, and the isShowing check skips dialogs that are
     * already closed.
     */
    private static void dismissOnDestroy(Dialog dialog, LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                if (dialog.isShowing()) dialog.dismiss();
        }
    }

    private static void removeObserverOnDismiss(
            DialogLifecycleBinder owner,
            LifecycleEventObserver observer,
            DialogInterface dialogInterface
    ) {
        // Removing the observer here stops the activity's lifecycle from keeping a reference to a
        // closed dialog; dialogInterface is not read.
        owner.activity.getLifecycle().removeObserver(observer);
    }
}
