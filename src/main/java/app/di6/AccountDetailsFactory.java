package app.di6;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.content.state.PodcastViewModel;
import app.podcast.repository.PodcastSyncer;

import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds PodcastViewModel from six scope values and ignores the caller parameters. ViewedClips and
 * QueuedClips are the types BillingModule registers.
 */
final class AccountDetailsFactory extends Lambda implements Function2 {
    public static final AccountDetailsFactory INSTANCE = new AccountDetailsFactory();

    AccountDetailsFactory() {
        super(2);
    }

    public final PodcastViewModel create(Scope scope, jw.a_2 it) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new PodcastViewModel((ContentApi) scope.g(Reflection.b(ContentApi.class), null, null), (PodcastFollowRepository) scope.g(Reflection.b(PodcastFollowRepository.class), null, null), (PodcastSyncer) scope.g(Reflection.b(PodcastSyncer.class), null, null), (ViewedClips) scope.g(Reflection.b(ViewedClips.class), null, null), (DownloadClips) scope.g(Reflection.b(DownloadClips.class), null, null), (QueuedClips) scope.g(Reflection.b(QueuedClips.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
