package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.store.PlaylistSource;
import app.analytics.SessionStore;

import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsViewModel;

final class StarWarsMainViewModelFactory extends q_2 implements p_2 {
    public static final StarWarsMainViewModelFactory INSTANCE = new StarWarsMainViewModelFactory();

    StarWarsMainViewModelFactory() {
        super(2);
    }

    /**
     * Callers must supply a String as parameter 0 when resolving. PlaylistSource and SessionStore
     * are resolved from the scope without a named qualifier, then passed before that String.
     */
    public final TrackTabsViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "<name for destructuring parameter 0>");
        // first parameter passed to the definition
        String str = (String) args.b(0, h0_2.b(String.class));
        return new TrackTabsViewModel((PlaylistSource) scope.g(h0_2.b(PlaylistSource.class), null, null), (SessionStore) scope.g(h0_2.b(SessionStore.class), null, null), str);
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
