/*
 * Koin factory definition for ViewedClips: invoke casts Koin's untyped arguments and forwards them
 * to create, which wraps the scope's PodcastViewedStore in a new ViewedClips on each call.
 */
package app.di6;

import app.podcast.clips.ViewedClips;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.store.PodcastViewedStore;

/**
 * Builds ViewedClips from a PodcastViewedStore taken from the scope. The returned type must match
 * the ViewedClips key that BillingModule registers.
 */
final class ViewedClipsFactory extends Lambda implements Function2 {
    public static final ViewedClipsFactory INSTANCE = new ViewedClipsFactory();

    ViewedClipsFactory() {
        super(2);
    }

    public final ViewedClips create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // it is only null-checked and never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // RepositoryModule maps PodcastViewedStore to the ClipRepository singleton, so every
        // ViewedClips built here shares that one store.
        return new ViewedClips((PodcastViewedStore) scope.get(Reflection.getOrCreateKotlinClass(PodcastViewedStore.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
