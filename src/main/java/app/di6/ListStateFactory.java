package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import ui.social.events.SocialEventsFragment;
import ui.social.events.SocialEventsView;

/**
 * Returns only the SocialEventsView interface. Callers never see the SocialEventsFragment type.
 */
final class ListStateFactory extends q_2 implements p_2 {
    public static final ListStateFactory INSTANCE = new ListStateFactory();

    ListStateFactory() {
        super(2);
    }

    public final SocialEventsView create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$factory");
        o_2.f(arguments, "it");
        // Every call builds a new SocialEventsFragment; this class keeps no state.
        return new SocialEventsFragment();
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
