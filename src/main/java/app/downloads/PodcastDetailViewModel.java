/*
 * Holds the state of a podcast series detail screen and loads its episodes page by page.
 * Construction starts observing downloads and loads the first page. Each load zips one page from
 * ContentApi with the series' follow record, stores the series entry in the shared clip map on the
 * first page only, passes the page's clips to updateClips, and publishes the map as
 * PodcastClipsAction.Loaded. While one load is running, the refreshing flag turns further calls
 * into no-ops until the load succeeds or fails, and onEpisodeStateChanged updates an entry's
 * follow state in place.
 */
package app.downloads;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import app.content.ContentItem;
import app.content.PodcastEpisodeData;
import app.content.UiState;
import app.core2.ScreenNavigator;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.clips2.PodcastClipsViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import podcast2.DownloadQueue;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class PodcastDetailViewModel extends PodcastClipsViewModel {
    private final PodcastFollowRepository followRepo;
    private final ContentApi network;
    private final String seriesId;
    /**
     * Snapshot state, so composables reading isLoading recompose when setLoading changes it; it
     * starts as false.
     */
    private final MutableState loadingState;

    public PodcastDetailViewModel(ContentApi network, PodcastFollowRepository followRepo, DownloadQueue downloadListenerManager, DownloadRepository downloadsRepo, PodcastQueueStore queuedRepo, String seriesId, Function1 handleException) {
        super(downloadListenerManager, downloadsRepo, queuedRepo, handleException);
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(followRepo, "followRepo");
        Intrinsics.checkNotNullParameter(downloadListenerManager, "downloadListenerManager");
        Intrinsics.checkNotNullParameter(downloadsRepo, "downloadsRepo");
        Intrinsics.checkNotNullParameter(queuedRepo, "queuedRepo");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(handleException, "handleException");
        this.network = network;
        this.followRepo = followRepo;
        this.seriesId = seriesId;
        this.loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Download observation starts before the first load, and loading begins as soon as the
        // view model is built, without any call from the screen.
        super.observeDownloads();
        loadEpisodes();
    }

    /**
     * Static bridges that let the local classes in loadEpisodes reach the clip map, the first
     * page, the series id and the state setter.
     */
    public static final Map access$getEpisodes(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.getClips();
    }

    public static final int access$getRequestedPage(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.getFirstPage();
    }

    public static final String access$getSeriesId(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.seriesId;
    }

    public static final void access$updateContent(PodcastDetailViewModel podcastDetailViewModel, PodcastClipsAction podcastClipsAction) {
        podcastDetailViewModel.setState(podcastClipsAction);
    }

    /**
     * Adapters that let Kotlin function objects serve as RxJava zip and Consumer callbacks.
     */
    private static final Map zipEpisodes(Function2 tmp0, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Map) tmp0.invoke(p0, p1);
    }

    private static final void acceptSuccess(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void updateLoading(boolean newValue) {
        this.loadingState.setValue(newValue);
    }

    public final boolean isLoading() {
        return (Boolean) this.loadingState.getValue();
    }

    /**
     * Loads the series again from its first page (after consent is given, say).
     */
    public final void reload() {
        setCurrentPage(getFirstPage());
        setEndReached(false);
        // If a load is already running, the guard in loadEpisodes skips this one, but the page and
        // end flag stay reset, so the next call starts from the first page.
        loadEpisodes();
    }

    public final void loadEpisodes() {
        // Returns at once while a load runs or once the end is reached; refreshing is set before
        // subscribing, so a second call made before the result arrives also returns.
        if (isRefreshing() || isEndReached()) {
            return;
        }
        setRefreshing(true);
        CompositeDisposable disposables = getDisposables();
        // Requests 10 items of the current page. An empty result becomes a blank
        // PodcastEpisodeData and a missing follow record becomes a blank PodcastFollowCacheData,
        // so zip always receives two values instead of completing with no callback.
        Maybe episodeSource = this.network.getStationsPage(this.seriesId, getCurrentPage(), 10).toMaybe()
                .defaultIfEmpty(new PodcastEpisodeData()).toMaybe().observeOn(AndroidSchedulers.mainThread());
        Maybe followSource = this.followRepo.observeFeed(this.seriesId)
                .defaultIfEmpty(new PodcastFollowCacheData()).toMaybe().observeOn(AndroidSchedulers.mainThread());
        // Combines the episode with its follow state and stores it in the clip map.
        final class EpisodeZipper extends Lambda implements Function2 {
            EpisodeZipper() {
                super(2);
            }

            public final Map a(PodcastEpisodeData episode, PodcastFollowCacheData followed) {
                Intrinsics.checkNotNullParameter(episode, "episode");
                Intrinsics.checkNotNullParameter(followed, "followed");
                // The series entry is added only for a non-empty id and only while the current
                // page is still the first page, so later pages never replace it. It counts as
                // followed when the follow record's series id equals the episode id; a followed
                // entry gets UiState.Loading and an unfollowed one gets Idle.
                if (episode.getId().length() > 0 && PodcastDetailViewModel.this.getCurrentPage() == access$getRequestedPage(PodcastDetailViewModel.this)) {
                    episode.setFollowed(Intrinsics.areEqual(followed.getSeriesId(), episode.getId()));
                    episode.setUiState(episode.isFollowed() ? UiState.Loading.INSTANCE : UiState.Idle.INSTANCE);
                    access$getEpisodes(PodcastDetailViewModel.this).put(episode.getId(), episode);
                }
                // Clips go to updateClips for every page, and the shared map itself is returned,
                // not a copy.
                PodcastDetailViewModel.this.updateClips(episode.getClips(), false);
                return access$getEpisodes(PodcastDetailViewModel.this);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                return a((PodcastEpisodeData) o, (PodcastFollowCacheData) o1);
            }
        }
        Function2 zipper = new EpisodeZipper();
        // Work is subscribed on the io scheduler, and both results and errors arrive on the main
        // thread.
        Maybe combined = Maybe.zip(episodeSource, followSource, (o, o1) -> zipEpisodes(zipper, o, o1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class OnEpisodesLoaded extends Lambda implements Function1 {
            OnEpisodesLoaded() {
                super(1);
            }

            public final void a(Map map) {
                // This check comes before the page counter advances, so the title opens only for
                // the first page's result. With first page P, the first success sees P, opens the
                // title and moves to P+1; the next success sees P+1 and skips it.
                if (PodcastDetailViewModel.this.getCurrentPage() == access$getRequestedPage(PodcastDetailViewModel.this)) {
                    ContentItem contentItem = (ContentItem) map.get(access$getSeriesId(PodcastDetailViewModel.this));
                    if (contentItem != null && contentItem instanceof PodcastEpisodeData) {
                        ScreenNavigator.Navigation.INSTANCE.openPodcastSeriesTitle(((PodcastEpisodeData) contentItem).getName());
                    }
                }
                PodcastClipsViewModel clipsViewModel = PodcastDetailViewModel.this;
                // The page advances only on success, so a failed page is requested again on the
                // next call.
                clipsViewModel.setCurrentPage(clipsViewModel.getCurrentPage() + 1);
                PodcastDetailViewModel viewModel = PodcastDetailViewModel.this;
                Intrinsics.checkNotNull(map);
                access$updateContent(viewModel, new PodcastClipsAction.Loaded(map));
                PodcastDetailViewModel.this.setRefreshing(false);
            }

            @Override
            public Object invoke(Object o) {
                a((Map) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new OnEpisodesLoaded();
        Consumer successConsumer = o -> acceptSuccess(onLoaded, o);
        final class OnEpisodesError extends Lambda implements Function1 {
            OnEpisodesError() {
                super(1);
            }

            public final void a(Throwable error) {
                PodcastDetailViewModel viewModel = PodcastDetailViewModel.this;
                Intrinsics.checkNotNull(error);
                // The page is not advanced and refreshing is cleared, so the next loadEpisodes
                // retries the same page.
                access$updateContent(viewModel, new PodcastClipsAction.Error(error));
                Timber.Forest.e(error);
                PodcastDetailViewModel.this.setRefreshing(false);
            }

            @Override
            public Object invoke(Object o) {
                a((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnEpisodesError();
        // The subscription joins the view model's shared disposables, so it is disposed together
        // with them.
        disposables.add(combined.subscribe(successConsumer, o -> acceptError(onError, o)));
    }

    public final void setLoading(boolean newValue) {
        updateLoading(newValue);
    }

    /**
     * Updates one series entry after its follow state changes. UiState.Loading marks it followed
     * and any other state marks it unfollowed, the same mapping used while loading. An unknown id,
     * or an entry that is not a PodcastEpisodeData, changes nothing and publishes nothing;
     * otherwise a new Loaded wrapping the same map is published.
     */
    public final void onEpisodeStateChanged(String seriesId, UiState state) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(state, "state");
        ContentItem item = (ContentItem) getClips().get(seriesId);
        if (item != null && item instanceof PodcastEpisodeData) {
            PodcastEpisodeData podcastEpisodeData2 = (PodcastEpisodeData) item;
            podcastEpisodeData2.setFollowed(state instanceof UiState.Loading);
            podcastEpisodeData2.setUiState(state);
            getClips().put(seriesId, item);
            setState(new PodcastClipsAction.Loaded(getClips()));
        }
    }
}
