package app.download4;

import hl.l_2;

import il.q_2;

import uk.w_2;

/**
 * Download failures end here and are dropped; invoke casts the argument to Throwable.
 */
final class DownloadErrorHandler extends q_2 implements l_2 {
    public static final DownloadErrorHandler instance = new DownloadErrorHandler();

    DownloadErrorHandler() {
        super(1);
    }

    public final void onDownloadFailure(Throwable e) {
        // The error is ignored
    }

    @Override
    public Object invoke(Object p1) {
        onDownloadFailure((Throwable)p1);
        return w_2.a;
    }
}
