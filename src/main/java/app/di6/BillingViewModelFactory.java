package app.di6;

import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcasts.PodcastsViewModel;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds PodcastsViewModel from five scope values. ViewedClips and QueuedClips are types that
 * BillingModule registers alongside it, while ContentApi, ScreenCacheRepository and DownloadClips
 * also come from the same scope.
 */
final class BillingViewModelFactory extends Lambda implements Function2 {
    public static final BillingViewModelFactory INSTANCE = new BillingViewModelFactory();

    BillingViewModelFactory() {
        super(2);
    }

    public final PodcastsViewModel create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new PodcastsViewModel((ContentApi) scope.g(Reflection.b(ContentApi.class), null, null), (ScreenCacheRepository) scope.g(Reflection.b(ScreenCacheRepository.class), null, null), (ViewedClips) scope.g(Reflection.b(ViewedClips.class), null, null), (DownloadClips) scope.g(Reflection.b(DownloadClips.class), null, null), (QueuedClips) scope.g(Reflection.b(QueuedClips.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
