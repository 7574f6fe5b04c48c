package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;
import search.SearchRepository;

final class SearchViewModelFactory extends q_2 implements p_2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    SearchViewModelFactory() {
        super(2);
    }

    /**
     * Resolves ContentApi from the scope with null for the other two arguments. Each call wraps it
     * in a new SearchRepository.
     */
    public final SearchRepository createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new SearchRepository((ContentApi) scope.g(h0_2.b(ContentApi.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
