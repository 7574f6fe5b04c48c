package app.di6;

import app.podcast.clips.QueuedClips;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

import app.store.PodcastQueueStore;

/**
 * Builds QueuedClips from a PodcastQueueStore taken from the scope. The returned type must match
 * the QueuedClips key that BillingModule registers.
 */
final class BillingRepositoryFactory extends Lambda implements Function2 {
    public static final BillingRepositoryFactory INSTANCE = new BillingRepositoryFactory();

    BillingRepositoryFactory() {
        super(2);
    }

    public final QueuedClips create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(it, "it");
        return new QueuedClips((PodcastQueueStore) scope.g(Reflection.b(PodcastQueueStore.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
