package app.di6;

import app.analytics.ContentApi;
import podcast2.DownloadQueue;
import app.podcasts.SearchViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;
import app.store.SearchHistoryStore;

import hl.Function1;
import hl.Function2;

import il.Intrinsics;
import il.Lambda;
import il.Reflection;

import mw.Scope;

/**
 * Builds SearchViewModel from six scope values and one URL callback supplied by the caller.
 */
final class SessionViewModelFactory extends Lambda implements Function2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    SessionViewModelFactory() {
        super(2);
    }

    public final SearchViewModel create(Scope scope, jw.a_2 arguments) {
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(arguments, "<name for destructuring parameter 0>");
        // The callback is the only caller value and must come first. A value of any other type
        // fails the Function1 cast.
        Function1 openUrl = (Function1) arguments.b(0, Reflection.b(Function1.class));
        // Provider is the interface that ConfigProvider implements.
        return new SearchViewModel((ContentApi) scope.g(Reflection.b(ContentApi.class), null, null), (Provider) scope.g(Reflection.b(Provider.class), null, null), (SearchHistoryStore) scope.g(Reflection.b(SearchHistoryStore.class), null, null), (DownloadQueue) scope.g(Reflection.b(DownloadQueue.class), null, null), (DownloadRepository) scope.g(Reflection.b(DownloadRepository.class), null, null), (PodcastQueueStore) scope.g(Reflection.b(PodcastQueueStore.class), null, null), openUrl);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (jw.a_2) parameters);
    }
}
