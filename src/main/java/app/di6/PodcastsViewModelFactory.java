/*
 * Koin view-model definition body for PodcastsViewModel. The erased invoke casts its arguments and
 * delegates to create. create only null-checks the parameter holder and builds the view model from
 * five unqualified scope lookups.
 */
package app.di6;

import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcasts.PodcastsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds PodcastsViewModel from five scope values. ViewedClips and QueuedClips are types that
 * BillingModule registers alongside it, while ContentApi, ScreenCacheRepository and DownloadClips
 * also come from the same scope.
 */
final class PodcastsViewModelFactory extends Lambda implements Function2 {
    /**
     * A single shared instance; the class keeps no state.
     */
    public static final PodcastsViewModelFactory INSTANCE = new PodcastsViewModelFactory();

    PodcastsViewModelFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    public final PodcastsViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order: content API, screen cache, viewed clips,
        // download clips, queued clips. The first missing binding throws, and the view model is
        // not built.
        return new PodcastsViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (ScreenCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(ScreenCacheRepository.class), null, null), (ViewedClips) scope.get(Reflection.getOrCreateKotlinClass(ViewedClips.class), null, null), (DownloadClips) scope.get(Reflection.getOrCreateKotlinClass(DownloadClips.class), null, null), (QueuedClips) scope.get(Reflection.getOrCreateKotlinClass(QueuedClips.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
