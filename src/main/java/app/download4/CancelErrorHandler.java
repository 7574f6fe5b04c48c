/*
 * One shared, stateless Function1 that takes the Throwable from a failed delete and discards it,
 * returning Unit.
 */
package app.download4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CancelErrorHandler extends Lambda implements Function1 {
    public static final CancelErrorHandler instance = new CancelErrorHandler();

    CancelErrorHandler() {
        super(1);
    }

    public final void onCancelFailure(Throwable e) {
        // The error is ignored
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Throwable argument fails here with ClassCastException; null passes through to the
        // empty handler.
        onCancelFailure((Throwable)p1);
        return Unit.INSTANCE;
    }
}
