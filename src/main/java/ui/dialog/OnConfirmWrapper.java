/*
 * Wraps the info dialog's callback as its cancel action; invoke forwards the call and returns
 * Unit.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnConfirmWrapper extends Lambda implements Function0 {
    final Function0 dismissed;
    OnConfirmWrapper(Function0 dismissed) {
        super(0);
        this.dismissed = dismissed;
    }

    public final void invokeConfirmed() {
        dismissed.invoke();
    }

    @Override public Object invoke() {
        invokeConfirmed();
        return Unit.INSTANCE;
    }
}
