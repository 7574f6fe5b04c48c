/*
 * Wraps the option dialog's callback as its cancel action; invoke forwards the call and returns
 * Unit.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnCancelWrapper extends Lambda implements Function0 {
    final Function0 dismissed;
    OnCancelWrapper(Function0 dismissed) {
        super(0);
        this.dismissed = dismissed;
    }

    public final void invokeCancelled() {
        dismissed.invoke();
    }

    @Override public Object invoke() {
        invokeCancelled();
        return Unit.INSTANCE;
    }
}
