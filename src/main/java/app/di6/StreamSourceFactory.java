package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

import app.radio.loader.PagedListLoader;

/**
 * Builds a new PagedListLoader from ContentApi on each call. AlbumDefinition and
 * SocialSearchViewModelDefinition take a PagedListLoader.
 */
final class StreamSourceFactory extends q_2 implements p_2 {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();

    StreamSourceFactory() {
        super(2);
    }

    public final PagedListLoader create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$factory");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        return new PagedListLoader((ContentApi) obj);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
