/*
 * A single stateless Function1 for download failures: invoke casts the argument to Throwable,
 * passes it to an empty method and returns Unit.
 */
package app.download4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DownloadErrorHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
