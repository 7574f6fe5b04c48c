package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import app.home2.PlayerViewModel;

/**
 * MainModule registers this under PlayerViewModel with the Factory kind, despite the class name.
 */
final class SearchStateDefinition extends q_2 implements p_2 {
    public static final SearchStateDefinition INSTANCE = new SearchStateDefinition();

    SearchStateDefinition() {
        super(2);
    }

    public final PlayerViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        // Needs no dependencies and does not read arguments.
        return new PlayerViewModel();
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
