/*
 * Koin definition that builds a ScreensViewModel. invoke takes Koin's untyped scope and parameter
 * holder, casts them and hands them to create, which looks up both dependencies in that scope and
 * constructs a new view model on each call.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

import app.cache.ScreenCacheRepository;

import app.screens.ScreensViewModel;

/**
 * Builds a ScreensViewModel from ContentApi and ScreenCacheRepository.
 */
final class ScreensViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class holds no state, so one shared instance serves every lookup.
     */
    public static final ScreensViewModelDefinition INSTANCE = new ScreensViewModelDefinition();

    ScreensViewModelDefinition() {
        super(2);
    }

    public final ScreensViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // With a null qualifier and null parameters, the unqualified ContentApi definition is
        // fetched, and the lookup fails if none is registered.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(ScreenCacheRepository.class), null, null);
        // Each cast must match the class passed on its line above, or it throws
        // ClassCastException.
        return new ScreensViewModel((ContentApi) obj, (ScreenCacheRepository) obj2);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
