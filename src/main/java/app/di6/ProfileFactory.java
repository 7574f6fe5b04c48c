package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

final class ProfileFactory extends q_2 implements p_2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    ProfileFactory() {
        super(2);
    }

    /**
     * Returns a fresh ConfigProvider on each call, typed as Provider. Scope and args play no other
     * part.
     */
    public final Provider createProfile(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new ConfigProvider();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createProfile((mw.a_2) scope, (jw.a_2) args);
    }
}
