/*
 * Koin factory body that wraps the scope's PodcastQueueStore in a new QueuedClips. The erased
 * invoke casts its arguments and delegates to create.
 */
package app.di6;

import app.podcast.clips.QueuedClips;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.store.PodcastQueueStore;

/**
 * Builds QueuedClips from a PodcastQueueStore taken from the scope. The returned type must match
 * the QueuedClips key that BillingModule registers.
 */
final class QueuedClipsFactory extends Lambda implements Function2 {
    /**
     * A single shared instance; the class has no fields.
     */
    public static final QueuedClipsFactory INSTANCE = new QueuedClipsFactory();

    QueuedClipsFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    public final QueuedClips create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new QueuedClips. The PodcastQueueStore inside it is whatever that
        // store's own definition returns, so several QueuedClips can hold the same store.
        return new QueuedClips((PodcastQueueStore) scope.get(Reflection.getOrCreateKotlinClass(PodcastQueueStore.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
