package app.radio.station2;

import androidx.media.b_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Failure path of loadStations.
 */
final class LoadStationsFallback extends Lambda implements Function1<Throwable, Unit> {
    final b_2.l_2 result;

    LoadStationsFallback(b_2.l_2 result) {
        super(1);
        this.result = result;
    }

    @Override
    public Unit invoke(Throwable th2) {
        handle(th2);
        return Unit.INSTANCE;
    }

    /**
     * The result is answered with an empty list before the throwable is passed on, so the caller
     * always gets a reply. stationItems stays empty, so the next call fetches again.
     */
    public final void handle(Throwable th2) {
        List mutableListOf;
        b_2.l_2 callback = this.result;
        mutableListOf = CollectionsKt.m();
        callback.g(mutableListOf);
        tz.a_2.a.c(th2);
    }
}
