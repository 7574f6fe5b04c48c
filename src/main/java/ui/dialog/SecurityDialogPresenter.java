/*
 * Shows two activity-bound dialogs. One has a button that runs the shared no-op action. The other
 * has a confirm button that opens the system security settings through an intent. Both are
 * registered with the inherited lifecycle binding before being shown, so they close if the
 * activity is destroyed.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.ComponentActivity;

import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityDialogPresenter extends DialogLifecycleBinder {
    private final ComponentActivity activity;

    public SecurityDialogPresenter(ComponentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public static final ComponentActivity getActivity(SecurityDialogPresenter presenter) {
        return presenter.activity;
    }

    public void showSimpleDialog() {
        Function0 action = EmptyAction.INSTANCE;
        Dialog dialog = new DialogFactory().createDialog(activity, new DialogAction.DismissAction(action));
        observeDialog(dialog);
        dialog.show();
    }

    public void showSecuritySettingsDialog() {
        // Local class that captures the activity, so the settings screen is started from it when
        // the button is pressed.
        final class OpenSecuritySettings extends Lambda implements Function0 {
            OpenSecuritySettings() {
                super(0);
            }

            public final void openSettings() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                activity.startActivity(intent);
            }

            @Override
            public Object invoke() {
                openSettings();
                return Unit.INSTANCE;
            }
        }
        // Mask 2 with a null second argument leaves the second action at its Kotlin default, so
        // only the confirm behavior is supplied.
        Dialog dialog = new DialogFactory().createDialog(activity, new DialogAction.ConfirmCloseAction(new OpenSecuritySettings(), null, 2, null));
        observeDialog(dialog);
        dialog.show();
    }
}
