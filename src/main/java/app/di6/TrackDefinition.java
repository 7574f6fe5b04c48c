package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

import category.CategoryViewModel;

/**
 * Builds a CategoryViewModel from ContentApi and one String parameter.
 */
final class TrackDefinition extends q_2 implements p_2 {
    public static final TrackDefinition INSTANCE = new TrackDefinition();

    TrackDefinition() {
        super(2);
    }

    public final CategoryViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "<name for destructuring parameter 0>");
        // Callers must supply a String as parameter 0. Another type there makes the cast throw
        // ClassCastException.
        String it = (String) arguments.b(0, h0_2.b(String.class));
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        return new CategoryViewModel((ContentApi) obj, it);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
