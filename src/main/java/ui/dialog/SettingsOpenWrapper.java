/*
 * Confirm action for the option dialog. It runs the caller's callback first and then starts the
 * system security settings screen from the factory's context.
 */
package ui.dialog;

import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsOpenWrapper extends Lambda implements Function0 {
    final Function0 dismissed;
    final ContextDialogFactory factory;
    SettingsOpenWrapper(Function0 dismissed, ContextDialogFactory factory) {
        super(0);
        this.dismissed = dismissed;
        this.factory = factory;
    }

    public final void invokeAndOpenSettings() {
        // The callback runs before startActivity, so it has already run even if starting the
        // settings screen throws.
        dismissed.invoke();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        // The context comes through the factory's static accessor because the field is private.
        ContextDialogFactory.getContext(factory).startActivity(intent);
    }

    @Override public Object invoke() {
        invokeAndOpenSettings();
        return Unit.INSTANCE;
    }
}
