package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchFragment2;
import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchView;

final class SocialSearchFragmentFactory extends q_2 implements p_2 {
    public static final SocialSearchFragmentFactory INSTANCE = new SocialSearchFragmentFactory();

    SocialSearchFragmentFactory() {
        super(2);
    }

    /**
     * Builds a new SocialSearchFragment2 on every call; scope and args are not read beyond the
     * o_2.f checks.
     */
    public final SocialSearchView createFragment(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new SocialSearchFragment2();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createFragment((mw.a_2) scope, (jw.a_2) args);
    }
}
