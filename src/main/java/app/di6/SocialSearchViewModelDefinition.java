package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.radio.loader.PagedListLoader;

import app.store.SearchHistoryStore;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

/**
 * Builds a SocialSearchViewModel from three dependencies.
 */
final class SocialSearchViewModelDefinition extends q_2 implements p_2 {
    public static final SocialSearchViewModelDefinition INSTANCE = new SocialSearchViewModelDefinition();

    SocialSearchViewModelDefinition() {
        super(2);
    }

    public final SocialSearchViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(PagedListLoader.class), null, null);
        Object obj2 = scope.g(h0_2.b(Provider.class), null, null);
        Object obj3 = scope.g(h0_2.b(SearchHistoryStore.class), null, null);
        // The argument order must follow the SocialSearchViewModel constructor. Each cast must
        // match the class passed on its own line above, or it throws ClassCastException.
        return new SocialSearchViewModel((PagedListLoader) obj, (Provider) obj2, (SearchHistoryStore) obj3);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
