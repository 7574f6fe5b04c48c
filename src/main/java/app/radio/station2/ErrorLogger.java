package app.radio.station2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared stateless failure handler for the first follow-list fetch. It only passes the throwable
 * to Timber.
 */
final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th2) {
        handle(th2);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th2) {
        timber.log.Timber.e(th2);
    }
}
