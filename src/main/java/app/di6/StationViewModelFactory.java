/*
 * Koin definition that builds a StationViewModel from a ContentApi and a SessionStore resolved in
 * the scope; NetworkModule registers it as a Singleton, so it runs once per Koin instance and
 * later requests get the cached object.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.radio.station2.StationViewModel;

final class StationViewModelFactory extends Lambda implements Function2 {
    public static final StationViewModelFactory INSTANCE = new StationViewModelFactory();

    StationViewModelFactory() {
        super(2);
    }

    public final StationViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // Both dependencies are resolved only at that single creation, so the StationViewModel
        // keeps whichever ContentApi and SessionStore it received then.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new StationViewModel((ContentApi) obj, (SessionStore) obj2);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
