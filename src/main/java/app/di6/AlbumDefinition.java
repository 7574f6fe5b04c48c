package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.radio.loader.PagedListLoader;

import ui.social.events.SocialEventsViewModel;

/**
 * Builds a SocialEventsViewModel from a PagedListLoader and one String parameter.
 */
final class AlbumDefinition extends q_2 implements p_2 {
    public static final AlbumDefinition INSTANCE = new AlbumDefinition();

    AlbumDefinition() {
        super(2);
    }

    public final SocialEventsViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "<name for destructuring parameter 0>");
        // Callers must supply a String as parameter 0. Another type makes the cast throw
        // ClassCastException.
        String it = (String) arguments.b(0, h0_2.b(String.class));
        Object obj = scope.g(h0_2.b(PagedListLoader.class), null, null);
        return new SocialEventsViewModel((PagedListLoader) obj, it);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
