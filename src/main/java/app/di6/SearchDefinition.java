package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

import app.cache.ShowFollowRepository;

import brirorex.BriroRexViewModel;

/**
 * Builds a BriroRexViewModel. SearchModule registers it under BriroRexViewModel with the
 * Factory kind.
 */
final class SearchDefinition extends q_2 implements p_2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    SearchDefinition() {
        super(2);
    }

    public final BriroRexViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "<name for destructuring parameter 0>");
        // Callers must supply a String as parameter 0. A value of any other type there makes this
        // cast throw ClassCastException.
        String it = (String) arguments.b(0, h0_2.b(String.class));
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        Object obj2 = scope.g(h0_2.b(ShowFollowRepository.class), null, null);
        return new BriroRexViewModel((ContentApi) obj, (ShowFollowRepository) obj2, it);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
