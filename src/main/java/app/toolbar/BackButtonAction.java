package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;

/**
 * Click action for the fragment toolbar's back button. Each click calls onStop (back) on the
 * listener captured when the toolbar was drawn.
 */
final class BackButtonAction extends Lambda implements Function0 {
    final StartStopListener listener;

    BackButtonAction(StartStopListener startStopListener) {
        super(0);
        this.listener = startStopListener;
    }

    public final void invokeBack() {
        this.listener.onStop();
    }

    @Override
    public Object invoke() {
        invokeBack();
        return Unit.INSTANCE;
    }
}
