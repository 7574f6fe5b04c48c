/*
 * Shows a non-cancelable update prompt built with AlertDialog and reports button presses to a
 * Listener. The title formats the required version into a string resource. A forced upgrade
 * formats the current version into its message and offers only the positive button. An optional
 * update uses a fixed message and adds a negative button.
 */
package app.core2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog {

    public interface Listener {
        void negativeClickListener();

        void positiveClickListener();
    }

    public final void showUpdateDialog(Context context, boolean isForceUpgrade, String currentVersion, String requiredVersion, Listener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
        Intrinsics.checkNotNullParameter(requiredVersion, "requiredVersion");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.UpdateDialogTheme);
        String titleFormat = context.getString(R.string.update_dialog_title);
        Intrinsics.checkNotNullExpressionValue(titleFormat, "getString(...)");
        // The resource is a format string that takes the version as its only argument.
        String title = String.format(titleFormat, Arrays.copyOf(new Object[]{requiredVersion}, 1));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        String message;
        if (isForceUpgrade) {
            String messageFormat = context.getString(R.string.update_dialog_message_force);
            Intrinsics.checkNotNullExpressionValue(messageFormat, "getString(...)");
            message = String.format(messageFormat, Arrays.copyOf(new Object[]{currentVersion}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        } else {
            message = context.getString(R.string.update_dialog_message);
            Intrinsics.checkNotNull(message);
        }
        // The positive button only notifies the listener; AlertDialog buttons dismiss the dialog
        // after their listener by default.
        AlertDialog.Builder alertDialogBuilder2 = alertDialogBuilder.setTitle(title).setIcon(R.drawable.update_dialog_icon).setMessage(message).setPositiveButton(context.getString(R.string.update_dialog_positive), (dialog, which) -> clickListener.positiveClickListener());
        Intrinsics.checkNotNullExpressionValue(alertDialogBuilder2, "setPositiveButton(...)");
        // Only optional updates get a negative button, which notifies the listener before
        // dismissing the dialog.
        if (!isForceUpgrade) {
            alertDialogBuilder2 = alertDialogBuilder2.setNegativeButton(context.getString(R.string.update_dialog_negative), (dialog, which) -> {
                clickListener.negativeClickListener();
                dialog.dismiss();
            });
            Intrinsics.checkNotNullExpressionValue(alertDialogBuilder2, "setNegativeButton(...)");
        }
        // Back presses and outside touches cannot close the dialog, so with a forced upgrade the
        // positive button is the only way to act on it.
        alertDialogBuilder2.setCancelable(false);
        alertDialogBuilder2.create().show();
    }
}
