package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import app.playlist.PlaylistContract;
import app.playlist.PlaylistView;

final class SearchRepositoryFactory extends q_2 implements p_2 {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    SearchRepositoryFactory() {
        super(2);
    }

    /**
     * Returns a new PlaylistView typed as PlaylistContract. Callers reach it through the
     * PlaylistContract binding, not the concrete class.
     */
    public final PlaylistContract createRepository(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new PlaylistView();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createRepository((mw.a_2) scope, (jw.a_2) args);
    }
}
