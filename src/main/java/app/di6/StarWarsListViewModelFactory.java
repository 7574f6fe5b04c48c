package app.di6;

import app.cache.LikedTrackCacheRepository;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import tracks.TracksLikedViewModel;

final class StarWarsListViewModelFactory extends q_2 implements p_2 {
    public static final StarWarsListViewModelFactory INSTANCE = new StarWarsListViewModelFactory();

    StarWarsListViewModelFactory() {
        super(2);
    }

    /**
     * Reads no parameters. It resolves only LikedTrackCacheRepository, the same type the StarWars
     * detail builders use.
     */
    public final TracksLikedViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "it");
        return new TracksLikedViewModel((LikedTrackCacheRepository) scope.g(h0_2.b(LikedTrackCacheRepository.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
