package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.radio.station2.StationViewModel;

/**
 * Builds a StationViewModel. NetworkModule registers it with the Singleton kind, which matches the
 * "$this$single" label below.
 */
final class ApiClientSingleton extends q_2 implements p_2 {
    public static final ApiClientSingleton INSTANCE = new ApiClientSingleton();

    ApiClientSingleton() {
        super(2);
    }

    public final StationViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$single");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        Object obj2 = scope.g(h0_2.b(SessionStore.class), null, null);
        // Each cast must match the class passed on its line above, or it throws
        // ClassCastException.
        return new StationViewModel((ContentApi) obj, (SessionStore) obj2);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
