/*
 * Failure branch for loadStations in StationViewModel: it answers the pending browser result with
 * an empty list and then logs the error.
 */
package app.radio.station2;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class LoadStationsFallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final MediaBrowserServiceCompat.Result result;

    LoadStationsFallback(MediaBrowserServiceCompat.Result result) {
        super(1);
        this.result = result;
    }

    @Override
    public Unit invoke(Throwable th2) {
        handle(th2);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th2) {
        List mutableListOf;
        MediaBrowserServiceCompat.Result callback = this.result;
        // An empty list still completes the browser request, so the client gets an answer even
        // when the fetch fails. A Result accepts only one answer, and a Single delivers either
        // success or error, never both.
        mutableListOf = CollectionsKt.emptyList();
        callback.sendResult(mutableListOf);
        // Logging comes after sendResult, so the reply goes out first.
        timber.log.Timber.e(th2);
    }
}
