/*
 * Koin view-model definition body for PodcastViewModel. The erased invoke casts the scope and the
 * parameter holder and passes them to create. create resolves six unqualified bindings and hands
 * them straight to the constructor.
 */
package app.di6;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.content.state.PodcastViewModel;
import app.podcast.repository.PodcastSyncer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds PodcastViewModel from six scope values and ignores the caller parameters. ViewedClips and
 * QueuedClips are the types BillingModule registers.
 */
final class PodcastViewModelFactory extends Lambda implements Function2 {
    /**
     * A single shared instance; the class holds no fields.
     */
    public static final PodcastViewModelFactory INSTANCE = new PodcastViewModelFactory();

    PodcastViewModelFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    public final PodcastViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups run in constructor order: content
        // API, podcast follows, syncer, viewed clips, download clips, queued clips. If any binding
        // is missing, that lookup throws and the later lookups never run.
        return new PodcastViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (PodcastFollowRepository) scope.get(Reflection.getOrCreateKotlinClass(PodcastFollowRepository.class), null, null), (PodcastSyncer) scope.get(Reflection.getOrCreateKotlinClass(PodcastSyncer.class), null, null), (ViewedClips) scope.get(Reflection.getOrCreateKotlinClass(ViewedClips.class), null, null), (DownloadClips) scope.get(Reflection.getOrCreateKotlinClass(DownloadClips.class), null, null), (QueuedClips) scope.get(Reflection.getOrCreateKotlinClass(QueuedClips.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
