package app.di6;

import app.cache.LikedTrackCacheRepository;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;
import app.mitezo.MiteZoViewModel;

final class StarWarsDetailsViewModelFactory extends q_2 implements p_2 {
    public static final StarWarsDetailsViewModelFactory INSTANCE = new StarWarsDetailsViewModelFactory();

    StarWarsDetailsViewModelFactory() {
        super(2);
    }

    /**
     * Takes the same two dependencies as StarWarsDetailViewModelFactory but reads no String
     * parameter. MiteZoViewModel can therefore be resolved without arguments.
     */
    public final MiteZoViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "it");
        return new MiteZoViewModel((ContentApi) scope.g(h0_2.b(ContentApi.class), null, null), (LikedTrackCacheRepository) scope.g(h0_2.b(LikedTrackCacheRepository.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
