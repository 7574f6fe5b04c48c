/*
 * Builds every dialog the factory offers from one Context. The info, choice and retry dialogs use
 * custom layout classes, and a no-argument dismissed action is adapted into their Boolean
 * callback. The rest are platform AlertDialogs: their buttons dismiss the dialog and then run
 * dismissed or pass a Boolean to the callback, and their cancel listener does the same, so back
 * presses and outside taps are reported too. The biometric prompt requires the context to be a
 * FragmentActivity.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import auth.BiometricAuthCallback;

import app.login4.StringIds;

public class DialogFactoryImpl implements DialogFactory {
    /**
     * Used for every builder, string lookup and executor; createBiometricPrompt casts it to
     * FragmentActivity, so any other context fails there with ClassCastException.
     */
    private final Context context;

    public DialogFactoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Dialog createInfoDialog(Function0 dismissed) {
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // The dismissed action runs when the info dialog's OK button is pressed, because
        // DismissCallback discards the TRUE it receives.
        return new InfoDialog(this.context, new DismissCallback(dismissed));
    }

    @Override
    public Dialog createErrorDialog(int httpCode, String errorMsg, Function0 dismissed) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // The message comes from the errorMessageFormat resource, with errorMsg and the boxed code
        // passed as format arguments in that order.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(this.context.getString(StringIds.alertTitle));
        builder.setMessage(this.context.getString(StringIds.errorMessageFormat, errorMsg, Integer.valueOf(httpCode)));
        builder.setPositiveButton(this.context.getString(StringIds.dismissLabel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createErrorDialog$lambda$0(dismissed, dialogInterface, i);
            }
        });
        // Only code 5 gets a second, neutral button, and its handler does what the positive one
        // does: dismiss, then run dismissed.
        if (httpCode == 5) {
            builder.setNeutralButton(this.context.getString(StringIds.neutralLabel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DialogFactoryImpl.createErrorDialog$lambda$1(dismissed, dialogInterface, i);
                }
            });
        }
        // Cancelling also runs dismissed, so the caller hears about each way the dialog can close;
        // no dismiss call is made there because the dialog is already closing.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogFactoryImpl.createErrorDialog$lambda$2(dismissed, dialogInterface);
            }
        });
        // create builds the dialog without showing it; the caller must call show on the returned
        // dialog.
        AlertDialog alertDialogCreate = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "builder.create()");
        return alertDialogCreate;
    }

    private static final void createErrorDialog$lambda$0(Function0 dismissed, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        // The null check guards only the dismiss call; dismissed runs either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissed.invoke();
    }

    /**
     * Handler for the neutral button, identical to the positive one, so both buttons close the
     * dialog and run dismissed once.
     */
    private static final void createErrorDialog$lambda$1(Function0 dismissed, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissed.invoke();
    }

    private static final void createErrorDialog$lambda$2(Function0 dismissed, DialogInterface it) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        dismissed.invoke();
    }

    @Override
    public BiometricPrompt createBiometricPrompt(BiometricAuthCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The main-thread executor delivers the authentication callbacks on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(this.context);
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(context)");
        // The prompt is returned without being shown; the caller has to call authenticate on it.
        return new BiometricPrompt((FragmentActivity) this.context, executor, new BiometricCallback(callback));
    }

    @Override
    public Dialog createChoiceDialog(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback is passed through unchanged, so it gets TRUE for the positive button and
        // FALSE for the negative one.
        return new ChoiceDialog(this.context, callback);
    }

    @Override
    public Dialog createRetryDialog(Function0 dismissed) {
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // ConfirmCallback drops the TRUE that the OK button sends and runs dismissed.
        return new ConfirmDialog(this.context, new ConfirmCallback(dismissed));
    }

    @Override
    public Dialog createOptionDialog(Function0 dismissed) {
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // Title, message and button text are passed as resource ids, not looked up with getString.
        // The single neutral button and the cancel listener both end in dismissed.
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this.context).setTitle(StringIds.noticeTitle).setMessage(StringIds.noticeMessage).setNeutralButton(StringIds.noticeButton, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createOptionDialog$lambda$3(dismissed, dialogInterface, i);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogFactoryImpl.createOptionDialog$lambda$4(dismissed, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "Builder(context)\n       …  }\n            .create()");
        return alertDialogCreate;
    }

    private static final void createOptionDialog$lambda$3(Function0 dismissed, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        dialog.dismiss();
        dismissed.invoke();
    }

    /**
     * Reached on a back press or outside touch; it runs dismissed just as the button does.
     */
    private static final void createOptionDialog$lambda$4(Function0 dismissed, DialogInterface it) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        dismissed.invoke();
    }

    @Override
    public Dialog createYesNoDialog(String message, Function1 callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Positive maps to TRUE, negative to FALSE, and cancelling also maps to FALSE, so a dialog
        // closed without a choice reads as a no.
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this.context).setTitle(this.context.getString(StringIds.alertTitle)).setMessage(message).setPositiveButton(this.context.getString(StringIds.confirmLabel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createYesNoDialog$lambda$5(callback, dialogInterface, i);
            }
        }).setNegativeButton(this.context.getString(StringIds.dismissLabel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createYesNoDialog$lambda$6(callback, dialogInterface, i);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogFactoryImpl.createYesNoDialog$lambda$7(callback, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "Builder(context)\n       …e)\n            }.create()");
        return alertDialogCreate;
    }

    /**
     * Positive button: it closes the dialog when an interface is given, then reports TRUE.
     */
    private static final void createYesNoDialog$lambda$5(Function1 callback, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (dialog != null) {
            dialog.dismiss();
        }
        callback.invoke(Boolean.TRUE);
    }

    /**
     * Negative button: it closes the dialog, then reports FALSE.
     */
    private static final void createYesNoDialog$lambda$6(Function1 callback, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (dialog != null) {
            dialog.dismiss();
        }
        callback.invoke(Boolean.FALSE);
    }

    /**
     * The cancel path reports FALSE without calling dismiss, because the dialog is already
     * closing.
     */
    private static final void createYesNoDialog$lambda$7(Function1 callback, DialogInterface it) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public Dialog createMessageDialog(String message, Function0 dismissed) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // Uses the messageTitle resource as its title and one dismiss button; cancelling runs
        // dismissed as well.
        AlertDialog dialogCreate = new AlertDialog.Builder(this.context).setTitle(this.context.getString(StringIds.messageTitle)).setMessage(message).setPositiveButton(this.context.getString(StringIds.dismissLabel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createMessageDialog$lambda$8(dismissed, dialogInterface, i);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogFactoryImpl.createMessageDialog$lambda$9(dismissed, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialogCreate, "Builder(context)\n       …  }\n            .create()");
        return dialogCreate;
    }

    private static final void createMessageDialog$lambda$8(Function0 dismissed, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissed.invoke();
    }

    private static final void createMessageDialog$lambda$9(Function0 dismissed, DialogInterface it) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        dismissed.invoke();
    }

    @Override
    public Dialog createErrorMessageDialog(String errorMessage, Function0 dismissed) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(dismissed, "dismissed");
        // Built the same way as createMessageDialog, with the error text as the message. Unlike
        // createErrorDialog, no code is shown and no extra button is ever added.
        AlertDialog dialogCreate = new AlertDialog.Builder(this.context).setTitle(this.context.getString(StringIds.messageTitle)).setMessage(errorMessage).setPositiveButton(this.context.getString(StringIds.dismissLabel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogFactoryImpl.createErrorMessageDialog$lambda$10(dismissed, dialogInterface, i);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogFactoryImpl.createErrorMessageDialog$lambda$11(dismissed, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialogCreate, "Builder(context)\n       …  }\n            .create()");
        return dialogCreate;
    }

    private static final void createErrorMessageDialog$lambda$10(Function0 dismissed, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissed.invoke();
    }

    private static final void createErrorMessageDialog$lambda$11(Function0 dismissed, DialogInterface it) {
        Intrinsics.checkNotNullParameter(dismissed, "$dismissed");
        dismissed.invoke();
    }
}
