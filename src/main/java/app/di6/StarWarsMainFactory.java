package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import net.selsadex.fm92.view.fragments.starwars.main.TrackTabsController;

final class StarWarsMainFactory extends q_2 implements p_2 {
    public static final StarWarsMainFactory INSTANCE = new StarWarsMainFactory();

    StarWarsMainFactory() {
        super(2);
    }

    /**
     * Returns a new TrackTabsController per call. Unlike its view model, it reads no parameters
     * from args.
     */
    public final TrackTabsController createMainFragment(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$factory");
        o_2.f(args, "it");
        return new TrackTabsController();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createMainFragment((mw.a_2) scope, (jw.a_2) args);
    }
}
