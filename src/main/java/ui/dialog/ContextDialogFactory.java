/*
 * Builds four kinds of dialogs for a stored Context. Each method wraps the caller's callback,
 * pairs it with a DialogAction and passes both to a new DialogFactory. The option dialog uses the
 * context a second time: its confirm wrapper reads it through getContext to start the security
 * settings screen.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.dialog.DialogFactoryImpl;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextDialogFactory extends DialogFactoryImpl {
    private final Context context;

    public ContextDialogFactory(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Static accessor so SettingsOpenWrapper can reach the private context when its confirm action
     * fires.
     */
    public static final Context getContext(ContextDialogFactory factory) {
        return factory.context;
    }

    @Override
    public Dialog createInfoDialog(Function0 dismissed) {
        return new DialogFactory().createDialog(context, new DialogAction.CancelAction(new OnConfirmWrapper(dismissed)));
    }

    @Override
    public Dialog createChoiceDialog(Function1 callback) {
        return new DialogFactory().createDialog(context, new DialogAction.ConfirmWithArgAction(new BooleanCallbackWrapper(callback)));
    }

    @Override
    public Dialog createRetryDialog(Function0 dismissed) {
        return new DialogFactory().createDialog(context, new DialogAction.ConfirmAction(new OnDismissWrapper(dismissed)));
    }

    @Override
    public Dialog createOptionDialog(Function0 dismissed) {
        // Both actions run the same dismissed callback, and confirm also opens security settings.
        return new DialogFactory().createDialog(context, new DialogAction.ConfirmCloseAction(new SettingsOpenWrapper(dismissed, this), new OnCancelWrapper(dismissed)));
    }
}
