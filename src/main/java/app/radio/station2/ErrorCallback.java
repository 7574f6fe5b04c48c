/*
 * Adapts a Kotlin error function into a one-argument lambda that StationViewModel.loadStation uses
 * as its Rx error handler. The throwable is forwarded only after it is checked to be non-null.
 */
package app.radio.station2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final Function1<? super Throwable, Unit> error;

    ErrorCallback(Function1<? super Throwable, Unit> function1) {
        super(1);
        this.error = function1;
    }

    @Override
    public Unit invoke(Throwable th2) {
        handle(th2);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th2) {
        // A null throwable throws here instead of reaching the wrapped function.
        Intrinsics.checkNotNull(th2);
        this.error.invoke(th2);
    }
}
