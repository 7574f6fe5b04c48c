/*
 * Builds a StationTracksViewModel from two dependencies resolved from the scope, ContentApi and
 * LikedTrackCacheRepository, plus a String taken from the parameters the caller passes at lookup.
 */
package app.di6;

import app.starwars.ui.StationTracksViewModel;
import app.cache.LikedTrackCacheRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ContentApi;

final class StarWarsDetailViewModelFactory extends Lambda implements Function2 {
    public static final StarWarsDetailViewModelFactory INSTANCE = new StarWarsDetailViewModelFactory();

    StarWarsDetailViewModelFactory() {
        super(2);
    }

    public final StationTracksViewModel createViewModel(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Index 0 of this holder must hold a String: an empty holder makes elementAt fail, and a
        // value of another type fails the cast.
        Intrinsics.checkNotNullParameter(args, "<name for destructuring parameter 0>");
        // first parameter passed to the definition
        String str = (String) args.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Both dependencies are fetched without qualifier or parameters, and a missing definition
        // for either stops construction. Example: a lookup with the parameters ("abc") gives the
        // view model the string abc as its third argument.
        return new StationTracksViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (LikedTrackCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(LikedTrackCacheRepository.class), null, null), str);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return createViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) args);
    }
}
