/*
 * Builds a TracksLikedViewModel whose one dependency, LikedTrackCacheRepository, is resolved from
 * the scope Koin passes in.
 */
package app.di6;

import app.cache.LikedTrackCacheRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracks.TracksLikedViewModel;

final class StarWarsListViewModelFactory extends Lambda implements Function2 {
    public static final StarWarsListViewModelFactory INSTANCE = new StarWarsListViewModelFactory();

    StarWarsListViewModelFactory() {
        super(2);
    }

    public final TracksLikedViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(args, "it");
        // The repository is fetched unnamed and without parameters; whether the same repository
        // object is shared depends on how its own definition is registered, since this builder
        // just asks the scope each time.
        return new TracksLikedViewModel((LikedTrackCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(LikedTrackCacheRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
