package app.di6;

import app.podcast.clips.ViewedClips;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

import app.store.PodcastViewedStore;

/**
 * Builds ViewedClips from a PodcastViewedStore taken from the scope. The returned type must match
 * the ViewedClips key that BillingModule registers.
 */
final class BillingClientFactory extends Lambda implements Function2 {
    public static final BillingClientFactory INSTANCE = new BillingClientFactory();

    BillingClientFactory() {
        super(2);
    }

    public final ViewedClips create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(it, "it");
        return new ViewedClips((PodcastViewedStore) scope.g(Reflection.b(PodcastViewedStore.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
