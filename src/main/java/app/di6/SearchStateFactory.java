package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.playlist.PlaylistViewModel;
import search.SearchRepository;

final class SearchStateFactory extends q_2 implements p_2 {
    public static final SearchStateFactory INSTANCE = new SearchStateFactory();

    SearchStateFactory() {
        super(2);
    }

    /**
     * Needs the SearchRepository binding, which SearchModule2 backs with SearchViewModelFactory.
     * Builds a new PlaylistViewModel on every call.
     */
    public final PlaylistViewModel createState(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "it");
        return new PlaylistViewModel((SearchRepository) scope.g(h0_2.b(SearchRepository.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createState((mw.a_2) scope, (jw.a_2) args);
    }
}
