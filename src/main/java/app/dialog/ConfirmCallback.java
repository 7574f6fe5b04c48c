/*
 * Wraps a no-argument action as a Boolean callback: invoke unboxes the argument, ignores its
 * value, runs the action and returns Unit.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ConfirmCallback extends Lambda implements Function1 {
    final Function0<Unit> $dismissed;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    ConfirmCallback(Function0<Unit> function0) {
        super(1);
        this.$dismissed = function0;
    }

    public final void invoke(boolean it) {
        this.$dismissed.invoke();
    }
}
