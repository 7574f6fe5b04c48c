/*
 * Wraps the retry dialog's callback as its confirm action; invoke forwards the call and returns
 * Unit.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnDismissWrapper extends Lambda implements Function0 {
    final Function0 dismissed;
    OnDismissWrapper(Function0 dismissed) {
        super(0);
        this.dismissed = dismissed;
    }

    public final void invokeDismissed() {
        dismissed.invoke();
    }

    @Override public Object invoke() {
        invokeDismissed();
        return Unit.INSTANCE;
    }
}
