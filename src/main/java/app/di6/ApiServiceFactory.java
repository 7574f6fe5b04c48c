package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.auto.playback.AutoPlaybackCallback;
import app.auto.playback.PlaybackCallbacks;

import app.radio.station2.StationViewModel;

/**
 * NetworkModule registers this under the PlaybackCallbacks interface with the Factory kind. It
 * must be requested as PlaybackCallbacks, not as AutoPlaybackCallback.
 */
final class ApiServiceFactory extends q_2 implements p_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    ApiServiceFactory() {
        super(2);
    }

    public final PlaybackCallbacks create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$factory");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(StationViewModel.class), null, null);
        Object obj2 = scope.g(h0_2.b(SessionStore.class), null, null);
        Object obj3 = scope.g(h0_2.b(ContentApi.class), null, null);
        // Each call builds a new AutoPlaybackCallback. Only the declared return type
        // PlaybackCallbacks is visible to callers.
        return new AutoPlaybackCallback((StationViewModel) obj, (SessionStore) obj2, (ContentApi) obj3);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
