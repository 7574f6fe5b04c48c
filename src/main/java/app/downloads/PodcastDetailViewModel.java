package app.downloads;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import app.content.ContentItem;
import app.content.PodcastEpisodeData2;
import app.content.UiState;
import app.core2.ScreenNavigator;
import app.podcast.clips2.PodcastClipsAction;
import app.podcast.clips2.PodcastClipsViewModel;
import app.podcast.repository.DownloadRepository;
import app.store.PodcastQueueStore;

import hl.l_2;
import hl.p_2;

import il.o_2;
import il.q_2;

import java.util.Map;

import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

import app.frame.h1_2;
import app.frame.w2_2;

import podcast2.DownloadQueue;

import uj.j_2;

import uk.w_2;

/**
 * Pages through one series: the first page stores the episode with its follow state, and every
 * page feeds the episode's clips to updateClips.
 */
public final class PodcastDetailViewModel extends PodcastClipsViewModel {
    private final PodcastFollowRepository followRepo;
    private final ContentApi network;
    private final String seriesId;
    private final h1_2 loadingState;

    public PodcastDetailViewModel(ContentApi network, PodcastFollowRepository followRepo, DownloadQueue downloadListenerManager, DownloadRepository downloadsRepo, PodcastQueueStore queuedRepo, String seriesId, l_2 handleException) {
        super(downloadListenerManager, downloadsRepo, queuedRepo, handleException);
        o_2.f(network, "network");
        o_2.f(followRepo, "followRepo");
        o_2.f(downloadListenerManager, "downloadListenerManager");
        o_2.f(downloadsRepo, "downloadsRepo");
        o_2.f(queuedRepo, "queuedRepo");
        o_2.f(seriesId, "seriesId");
        o_2.f(handleException, "handleException");
        // These fields are assigned before loadEpisodes runs below, because it reads network,
        // followRepo and seriesId.
        this.network = network;
        this.followRepo = followRepo;
        this.seriesId = seriesId;
        this.loadingState = w2_2.g(Boolean.FALSE, null, 2, null);
        super.observeDownloads();
        loadEpisodes();
    }

    public static final Map access$getEpisodes(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.getClips();
    }

    /**
     * Returns getFirstPage(), not the current page. Comparisons against it test whether the first
     * page is being loaded.
     */
    public static final int access$getRequestedPage(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.getFirstPage();
    }

    public static final String access$getSeriesId(PodcastDetailViewModel podcastDetailViewModel) {
        return podcastDetailViewModel.seriesId;
    }

    public static final void access$updateContent(PodcastDetailViewModel podcastDetailViewModel, PodcastClipsAction podcastClipsAction) {
        podcastDetailViewModel.setState(podcastClipsAction);
    }

    private static final Map zipEpisodes(p_2 tmp0, Object p0, Object p1) {
        o_2.f(tmp0, "$tmp0");
        o_2.f(p0, "p0");
        o_2.f(p1, "p1");
        return (Map) tmp0.p(p0, p1);
    }

    private static final void acceptSuccess(l_2 tmp0, Object p0) {
        o_2.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptError(l_2 tmp0, Object p0) {
        o_2.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void updateLoading(boolean newValue) {
        this.loadingState.setValue(newValue);
    }

    public final boolean isLoading() {
        return (Boolean) this.loadingState.getValue();
    }

    /**
     * Requests the current page, 10 items per page. Calls made while refreshing or after the end
     * is reached return at once, so repeated calls do not overlap.
     */
    public final void loadEpisodes() {
        if (isRefreshing() || isEndReached()) {
            return;
        }
        setRefreshing(true);
        xj.a_2 disposables = getDisposables();
        j_2 episodeSource = this.network.getStationsPage(this.seriesId, getCurrentPage(), 10).w()
                .f(new PodcastEpisodeData2(null, null, null, null, null, null, null, null, false, 0L, null, 2047, null));
        j_2 followSource = this.followRepo.observeFeed(this.seriesId)
                .f(new PodcastFollowCacheData(null, null, null, null, null, null, null, null, 0L, 511, null));
        // Combines the episode with its follow state and stores it in the clip map.
        final class EpisodeZipper extends q_2 implements p_2 {
            EpisodeZipper() {
                super(2);
            }

            public final Map a(PodcastEpisodeData2 episode, PodcastFollowCacheData followed) {
                o_2.f(episode, "episode");
                o_2.f(followed, "followed");
                // The episode is stored only when its id is non-empty and the first page is being
                // loaded; later pages add clips only. Clips are passed to updateClips either way.
                if (episode.getId().length() > 0 && PodcastDetailViewModel.this.getCurrentPage() == access$getRequestedPage(PodcastDetailViewModel.this)) {
                    episode.setFollowed(o_2.a(followed.getSeriesId(), episode.getId()));
                    // Followed episodes get Loading and others get Idle. onEpisodeStateChanged
                    // keeps the same rule: followed exactly when the state is Loading.
                    episode.setUiState(episode.isFollowed() ? UiState.Loading.INSTANCE : UiState.Idle.INSTANCE);
                    access$getEpisodes(PodcastDetailViewModel.this).put(episode.getId(), episode);
                }
                PodcastClipsViewModel.updateClips$default(PodcastDetailViewModel.this, episode.getClips(), false, 2, null);
                return access$getEpisodes(PodcastDetailViewModel.this);
            }

            @Override
            public Object p(Object o, Object o1) {
                return a((PodcastEpisodeData2) o, (PodcastFollowCacheData) o1);
            }
        }
        p_2 zipper = new EpisodeZipper();
        j_2 combined = j_2.I(episodeSource, followSource, (o, o1) -> zipEpisodes(zipper, o, o1)).C(rk.a_2.b()).s(wj.a_2.a());
        final class OnEpisodesLoaded extends q_2 implements l_2 {
            OnEpisodesLoaded() {
                super(1);
            }

            public final void a(Map map) {
                // The map is keyed by episode id, so the title is found only when that id equals
                // seriesId.
                if (PodcastDetailViewModel.this.getCurrentPage() == access$getRequestedPage(PodcastDetailViewModel.this)) {
                    ContentItem contentItem = (ContentItem) map.get(access$getSeriesId(PodcastDetailViewModel.this));
                    if (contentItem != null && contentItem instanceof PodcastEpisodeData2) {
                        ScreenNavigator.Navigation.INSTANCE.openPodcastSeriesTitle(((PodcastEpisodeData2) contentItem).getName());
                    }
                }
                PodcastClipsViewModel clipsViewModel = PodcastDetailViewModel.this;
                // The page advances after every success, and only after success. A failed page is
                // requested again on the next call.
                clipsViewModel.setCurrentPage(clipsViewModel.getCurrentPage() + 1);
                PodcastDetailViewModel viewModel = PodcastDetailViewModel.this;
                o_2.c(map);
                access$updateContent(viewModel, new PodcastClipsAction.Loaded(map));
                // Refreshing is cleared last, after the new state is set, so the next call can
                // proceed.
                PodcastDetailViewModel.this.setRefreshing(false);
            }

            @Override
            public Object invoke(Object o) {
                a((Map) o);
                return w_2.a;
            }
        }
        l_2 onLoaded = new OnEpisodesLoaded();
        ak.e_2 successConsumer = o -> acceptSuccess(onLoaded, o);
        final class OnEpisodesError extends q_2 implements l_2 {
            OnEpisodesError() {
                super(1);
            }

            public final void a(Throwable error) {
                PodcastDetailViewModel viewModel = PodcastDetailViewModel.this;
                o_2.c(error);
                // The Error state replaces any Loaded state, so the screen switches from the list
                // to the error layout.
                access$updateContent(viewModel, new PodcastClipsAction.Error(error));
                tz.a_2.a.c(error);
                // Cleared here as well, or no later call could load again.
                PodcastDetailViewModel.this.setRefreshing(false);
            }

            @Override
            public Object invoke(Object o) {
                a((Throwable) o);
                return w_2.a;
            }
        }
        l_2 onError = new OnEpisodesError();
        // The subscription is held in disposables so it is tied to the view model's lifetime.
        disposables.a(combined.z(successConsumer, o -> acceptError(onError, o)));
    }

    public final void setLoading(boolean newValue) {
        updateLoading(newValue);
    }

    /**
     * Updates an episode that is already in the map; other ids and non-episode items are ignored.
     * A new Loaded wrapper is set even though it holds the same map.
     */
    public final void onEpisodeStateChanged(String seriesId, UiState state) {
        o_2.f(seriesId, "seriesId");
        o_2.f(state, "state");
        ContentItem item = (ContentItem) getClips().get(seriesId);
        if (item != null && item instanceof PodcastEpisodeData2) {
            PodcastEpisodeData2 podcastEpisodeData2 = (PodcastEpisodeData2) item;
            podcastEpisodeData2.setFollowed(state instanceof UiState.Loading);
            podcastEpisodeData2.setUiState(state);
            getClips().put(seriesId, item);
            setState(new PodcastClipsAction.Loaded(getClips()));
        }
    }
}
