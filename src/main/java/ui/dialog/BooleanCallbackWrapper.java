/*
 * Adapts a one-argument callback so a dialog action can report a boolean choice to it, and returns
 * Unit to the caller.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanCallbackWrapper extends Lambda implements Function1 {
    final Function1 callback;
    BooleanCallbackWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void invokeWithResult(boolean logout) {
        callback.invoke(logout);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast unboxes the argument, so a null or non-Boolean value throws before the wrapped
        // callback runs.
        invokeWithResult((boolean) p1);
        return Unit.INSTANCE;
    }
}
