/*
 * Builds a MiteZoViewModel from ContentApi and LikedTrackCacheRepository, both resolved from the
 * scope Koin passes in; any lookup parameters are ignored.
 */
package app.di6;

import app.cache.LikedTrackCacheRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;
import app.mitezo.MiteZoViewModel;

final class StarWarsDetailsViewModelFactory extends Lambda implements Function2 {
    public static final StarWarsDetailsViewModelFactory INSTANCE = new StarWarsDetailsViewModelFactory();

    StarWarsDetailsViewModelFactory() {
        super(2);
    }

    /**
     * Takes the same two dependencies as StarWarsDetailViewModelFactory but reads no String
     * parameter. MiteZoViewModel can therefore be resolved without arguments.
     */
    public final MiteZoViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(args, "it");
        // ContentApi is resolved before LikedTrackCacheRepository, matching the constructor's
        // argument order; each get uses no qualifier, so only the unnamed definition of each type
        // is found, and a missing one stops construction.
        return new MiteZoViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (LikedTrackCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(LikedTrackCacheRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        // The scope must be a Koin Scope and the second argument a ParametersHolder, or the casts
        // fail.
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
