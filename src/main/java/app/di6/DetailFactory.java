package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import app.home2.PodcastListFragment;

final class DetailFactory extends q_2 implements p_2 {
    public static final DetailFactory INSTANCE = new DetailFactory();

    DetailFactory() {
        super(2);
    }

    /**
     * Creates a new PodcastListFragment per call. Scope and args are ignored apart from the o_2.f
     * checks.
     */
    public final PodcastListFragment createDetail(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new PodcastListFragment();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createDetail((mw.a_2) scope, (jw.a_2) args);
    }
}
