package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import app.screens.SocialSearchView;
import app.screens.SocialSearchViewImpl;

/**
 * Returns only the SocialSearchView interface. Callers never see SocialSearchViewImpl.
 */
final class PlayerStateFactory extends q_2 implements p_2 {
    public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();

    PlayerStateFactory() {
        super(2);
    }

    public final SocialSearchView create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$factory");
        o_2.f(arguments, "it");
        // Every call returns a new instance; this class keeps no state.
        return new SocialSearchViewImpl();
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
