/*
 * Adapts a Kotlin success function into a one-argument lambda that StationViewModel.loadStation
 * uses as its Rx success handler for a ShowDataResponse.
 */
package app.radio.station2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.content.ShowDataResponse;

final class SuccessCallback extends Lambda<Unit> implements Function1<ShowDataResponse, Unit> {
    final Function1<? super ShowDataResponse, Unit> success;

    SuccessCallback(Function1<? super ShowDataResponse, Unit> function1) {
        super(1);
        this.success = function1;
    }

    @Override
    public Unit invoke(ShowDataResponse showDataResponse) {
        handle(showDataResponse);
        return Unit.INSTANCE;
    }

    public final void handle(ShowDataResponse showDataResponse) {
        // A null response throws here, so the wrapped function only ever sees a non-null value.
        Intrinsics.checkNotNull(showDataResponse);
        this.success.invoke(showDataResponse);
    }
}
