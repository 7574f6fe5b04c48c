package app.download4;

import hl.l_2;

import il.q_2;

import uk.w_2;

/**
 * Cancel failures end here and are dropped; invoke casts the argument to Throwable.
 */
final class CancelErrorHandler extends q_2 implements l_2 {
    public static final CancelErrorHandler instance = new CancelErrorHandler();

    CancelErrorHandler() {
        super(1);
    }

    public final void onCancelFailure(Throwable e) {
        // The error is ignored
    }

    @Override
    public Object invoke(Object p1) {
        onCancelFailure((Throwable)p1);
        return w_2.a;
    }
}
