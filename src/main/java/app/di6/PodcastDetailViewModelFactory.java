/*
 * Koin view-model definition body for PodcastDetailViewModel. Koin calls the erased invoke, which
 * casts its arguments and delegates to create. create first reads the two caller parameters, then
 * resolves five unqualified scope bindings and passes all seven values to the constructor by
 * position.
 */
package app.di6;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import podcast2.DownloadQueue;
import app.downloads.PodcastDetailViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds PodcastDetailViewModel from five scope values plus two values the caller supplies at
 * lookup time.
 */
final class PodcastDetailViewModelFactory extends Lambda implements Function2 {
    /**
     * A single shared instance; the class has no fields.
     */
    public static final PodcastDetailViewModelFactory INSTANCE = new PodcastDetailViewModelFactory();

    PodcastDetailViewModelFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    public final PodcastDetailViewModel create(Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        String podcastId;
        Function1 openUrl;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // Callers must supply the podcast id first and the URL callback second. The indexes and
        // classes here must match that order, or the casts fail.
        podcastId = (String) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The check is against the raw Function1 class, so any one-argument function passes. Its
        // argument and result types are erased and cannot be checked here. A caller that passes
        // fewer than two parameters fails at these elementAt calls, before any scope lookup runs.
        openUrl = (Function1) arguments.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
        // The five scope values come first, in order: content API, podcast follows, download
        // queue, download repository, queue store. The caller's podcast id and URL callback come
        // last. Java evaluates arguments left to right, so a failed lookup stops the later
        // lookups.
        return new PodcastDetailViewModel((ContentApi) scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null), (PodcastFollowRepository) scope.get(Reflection.getOrCreateKotlinClass(PodcastFollowRepository.class), null, null), (DownloadQueue) scope.get(Reflection.getOrCreateKotlinClass(DownloadQueue.class), null, null), (DownloadRepository) scope.get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null), (PodcastQueueStore) scope.get(Reflection.getOrCreateKotlinClass(PodcastQueueStore.class), null, null), podcastId, openUrl);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Bridge for erased Function2 calls; arguments of other types throw ClassCastException.
        return create((Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
