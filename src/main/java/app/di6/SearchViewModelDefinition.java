/*
 * Builds a SearchViewModel from six dependencies resolved in the calling scope, all without a
 * qualifier, plus a Function1 that the caller supplies as the first lookup parameter.
 * SessionModule registers it as a factory, so each request creates a new view model.
 */
package app.di6;

import app.analytics.ContentApi;
import podcast2.DownloadQueue;
import app.podcasts.SearchViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;
import app.store.SearchHistoryStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class SearchViewModelDefinition extends Lambda implements Function2 {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    SearchViewModelDefinition() {
        super(2);
    }

    public final SearchViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // The caller must pass the callback at index 0, for example through parametersOf; with no
        // parameters the lookup throws before any dependency is resolved.
        Function1 openUrl = (Function1) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(Function1.class));
        // ContentApi is fetched here with a null qualifier, so it is not the "remote" singleton;
        // openUrl is handed over as the last constructor argument.
        return new SearchViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null), (SearchHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryStore.class), null, null), (DownloadQueue) scope.get(Reflection.getOrCreateKotlinClass(DownloadQueue.class), null, null), (DownloadRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null), (PodcastQueueStore) scope.get(Reflection.getOrCreateKotlinClass(PodcastQueueStore.class), null, null), openUrl);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
