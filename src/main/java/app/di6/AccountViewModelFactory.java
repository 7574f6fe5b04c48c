package app.di6;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import podcast2.DownloadQueue;
import app.downloads.PodcastDetailViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;

import hl.Function1;
import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds PodcastDetailViewModel from five scope values plus two values the caller supplies at
 * lookup time.
 */
final class AccountViewModelFactory extends Lambda implements Function2 {
    public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    AccountViewModelFactory() {
        super(2);
    }

    public final PodcastDetailViewModel create(Scope scope, jw.a_2 arguments) {
        String podcastId;
        Function1 openUrl;
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(arguments, "<name for destructuring parameter 0>");
        // Callers must supply the podcast id first and the URL callback second. The indexes and
        // classes here must match that order, or the casts fail.
        podcastId = (String) arguments.b(0, Reflection.b(String.class));
        openUrl = (Function1) arguments.b(1, Reflection.b(Function1.class));
        return new PodcastDetailViewModel((ContentApi) scope.g(Reflection.b(ContentApi.class), null, null), (PodcastFollowRepository) scope.g(Reflection.b(PodcastFollowRepository.class), null, null), (DownloadQueue) scope.g(Reflection.b(DownloadQueue.class), null, null), (DownloadRepository) scope.g(Reflection.b(DownloadRepository.class), null, null), (PodcastQueueStore) scope.g(Reflection.b(PodcastQueueStore.class), null, null), podcastId, openUrl);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
