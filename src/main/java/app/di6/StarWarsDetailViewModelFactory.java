package app.di6;

import app.starwars.ui.StationTracksViewModel;
import app.cache.LikedTrackCacheRepository;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

final class StarWarsDetailViewModelFactory extends q_2 implements p_2 {
    public static final StarWarsDetailViewModelFactory INSTANCE = new StarWarsDetailViewModelFactory();

    StarWarsDetailViewModelFactory() {
        super(2);
    }

    /**
     * Callers must supply a String as parameter 0. It goes last to StationTracksViewModel, after
     * ContentApi and LikedTrackCacheRepository, both resolved from the scope.
     */
    public final StationTracksViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "<name for destructuring parameter 0>");
        // first parameter passed to the definition
        String str = (String) args.b(0, h0_2.b(String.class));
        return new StationTracksViewModel((ContentApi) scope.g(h0_2.b(ContentApi.class), null, null), (LikedTrackCacheRepository) scope.g(h0_2.b(LikedTrackCacheRepository.class), null, null), str);
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
