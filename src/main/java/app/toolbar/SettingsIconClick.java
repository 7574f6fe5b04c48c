package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;

/**
 * Click action for the settings button. Each click calls onStart (settings) on the listener
 * captured when the title row was drawn.
 */
final class SettingsIconClick extends Lambda implements Function0 {
    final StartStopListener listener;

    SettingsIconClick(StartStopListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void onClick() {
        this.listener.onStart();
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
