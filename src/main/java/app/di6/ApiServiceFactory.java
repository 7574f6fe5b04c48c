/*
 * Builds the PlaybackCallbacks object that NetworkModule registers with the Factory kind. create
 * pulls a StationViewModel, a SessionStore and a ContentApi from the Koin scope and passes them to
 * a new AutoPlaybackCallback, and invoke is the untyped Function2 entry point Koin calls.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.auto.playback.AutoPlaybackCallback;
import app.auto.playback.PlaybackCallbacks;

import app.radio.station2.StationViewModel;

final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    ApiServiceFactory() {
        super(2);
    }

    public final PlaybackCallbacks create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // StationViewModel is a Singleton entry in NetworkModule, so each new callback shares one
        // StationViewModel while the callback itself is rebuilt on every request; a type with no
        // definition makes this get throw, and no callback is returned.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(StationViewModel.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        return new AutoPlaybackCallback((StationViewModel) obj, (SessionStore) obj2, (ContentApi) obj3);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
