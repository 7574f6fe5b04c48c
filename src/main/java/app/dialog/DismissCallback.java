package app.dialog;

import ui.Function0;
import ui.Function1;

import runtime.Lambda;

import stdlib.Unit;

/**
 * Adapts a no-argument callback to a boolean callback, ignoring the boolean.
 */
final class DismissCallback extends Lambda implements Function1 {
    final Function0<Unit> $dismissed;

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument fails this cast.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    DismissCallback(Function0<Unit> function0) {
        super(1);
        this.$dismissed = function0;
    }

    public final void invoke(boolean it) {
        this.$dismissed.invoke();
    }
}
