package net.selsadex.fm92.view.fragments.podcastplayer;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import app.cache.PodcastFollowRepository;
import app.content.PodcastClipsData;
import app.downloads.DownloadViewModel;
import app.login3.SessionManager;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.SeriesRepository;
import app.store.PodcastQueueStore;

import hl.Function2;

import il.Intrinsics;

import podcast2.DownloadListener;
import podcast2.DownloadQueue;
import podcast2.DownloadStatus;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastQueueData;
import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

import xj.Disposable;

/**
 * Turns download, follow/series and queue lookups into PlayerState values on one live data. The UI
 * reads them through observeState().
 */
public final class PodcastPlayerViewModel extends DownloadViewModel {
    private final DownloadQueue downloadListenerManager;
    private final DownloadRepository downloadRepo;
    private final PodcastFollowRepository followRepo;
    private final PodcastQueueStore queueRepo;
    private final c0_2 stateLiveData;
    private final SeriesRepository seriesRepo;

    public PodcastPlayerViewModel(DownloadQueue downloadListenerManager, DownloadRepository downloadRepo, PodcastQueueStore queueRepo, PodcastFollowRepository followRepo, SeriesRepository seriesRepo) {
        super(downloadListenerManager, downloadRepo, queueRepo);
        Intrinsics.f(downloadListenerManager, "downloadListenerManager");
        Intrinsics.f(downloadRepo, "downloadRepo");
        Intrinsics.f(queueRepo, "queueRepo");
        Intrinsics.f(followRepo, "followRepo");
        Intrinsics.f(seriesRepo, "seriesRepo");
        this.downloadListenerManager = downloadListenerManager;
        this.downloadRepo = downloadRepo;
        this.queueRepo = queueRepo;
        this.followRepo = followRepo;
        this.seriesRepo = seriesRepo;
        this.stateLiveData = new c0_2();
    }

    /**
     * Adapter so the two-source combiner can call a Function2. The result must be a PlayerState,
     * or the cast fails.
     */
    private static final PlayerState combineFollowAndSeries(Function2 block, Object p02, Object p12) {
        Intrinsics.f(block, "$tmp0");
        Intrinsics.f(p02, "p0");
        Intrinsics.f(p12, "p1");
        return (PlayerState) block.invoke(p02, p12);
    }

    public final void addDownloadListener(DownloadListener listener) {
        Intrinsics.f(listener, "listener");
        this.downloadListenerManager.addListener(listener);
    }

    public final void loadEpisode(String omnyId) {
        Intrinsics.f(omnyId, "omnyId");
        this.downloadRepo.observeClipDownload(omnyId, SessionManager.INSTANCE.getUsername2()).C(rk.a_2.b()).s(wj.a_2.a()).a(new uj.l_2() {
            @Override
            public void d(Disposable d) {
                Intrinsics.f(d, "d");
            }

            @Override
            public void onError(Throwable ex) {
                Intrinsics.f(ex, "ex");
                // A failed download lookup is both posted as ErrorState and logged.
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.ErrorState(ex));
                tz.a_2.a.c(ex);
            }

            @Override
            public void a() {
                // This path posts a default DownloadStatus instead of a record's status.
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.StatusChanged(new DownloadStatus.DownloadStatusDefault(0, 1, null)));
            }

            public void handleDownload(PodcastDownloadData download) {
                Intrinsics.f(download, "download");
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.StatusChanged(download.getXRef().getStatus()));
            }

            @Override
            public void b(Object o) {
                handleDownload((PodcastDownloadData) o);
            }
        });
    }

    public final void loadSeriesState(final String seriesId) {
        Intrinsics.f(seriesId, "seriesId");
        // An empty seriesId loads nothing and posts no state.
        if (seriesId.length() > 0) {
            uj.j_2 followFeed = this.followRepo.observeFeed(seriesId)
                    .f(new PodcastFollowCacheData(null, null, null, null, null, null, null, null, 0L, 511, null));
            uj.j_2 seriesFeed = this.seriesRepo.findSeries(seriesId).f(new PodcastSeriesData(null, null, null, null, null, null, 63, null));
            Function2 actionMapper = new ActionMapper(seriesId);
            uj.j_2.I(followFeed, seriesFeed, (o, o1) -> combineFollowAndSeries(actionMapper, o, o1)).C(rk.a_2.b()).s(wj.a_2.a()).a(new uj.l_2() {
                public void handleAction(PlayerState action) {
                    Intrinsics.f(action, "action");
                    PodcastPlayerViewModel.this.stateLiveData.o(action);
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.f(e, "e");
                    // Errors are only logged. Observers keep the last posted state.
                    tz.a_2.a.c(e);
                }

                @Override
                public void d(Disposable d) {
                    Intrinsics.f(d, "d");
                    // The subscription is registered with the view model's disposables.
                    // SeriesSelected is posted before any mapped state, so observers see it first.
                    PodcastPlayerViewModel.this.getDisposables().a(d);
                    PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.SeriesSelected(seriesId));
                }

                @Override
                public void a() {
                }

                @Override
                public void b(Object o) {
                    handleAction((PlayerState) o);
                }
            });
        }
    }

    /**
     * Posts PlaylistUpdated when the subscription starts. After that it posts PlaylistRefreshed
     * when a queue entry exists, and PlaylistLoaded on error or when none is delivered.
     */
    public final void loadClip(final PodcastClipsData clipsData) {
        Intrinsics.f(clipsData, "clipsData");
        this.queueRepo.getQueueEntryFor(clipsData.getOmnyId(), SessionManager.INSTANCE.getUsername2()).C(rk.a_2.b()).s(wj.a_2.a()).a(new uj.l_2() {
            @Override
            public void d(Disposable d) {
                Intrinsics.f(d, "d");
                PodcastPlayerViewModel.this.getDisposables().a(d);
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.PlaylistUpdated(clipsData));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.f(e, "e");
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.PlaylistLoaded(clipsData));
            }

            @Override
            public void a() {
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.PlaylistLoaded(clipsData));
            }

            @Override
            public void b(Object o) {
                handleQueueEntry((PodcastQueueData) o);
            }

            public void handleQueueEntry(PodcastQueueData data) {
                Intrinsics.f(data, "data");
                PodcastPlayerViewModel.this.stateLiveData.o(new PlayerState.PlaylistRefreshed(clipsData));
            }
        });
    }

    public final void removeDownloadListener(DownloadListener listener) {
        Intrinsics.f(listener, "listener");
        this.downloadListenerManager.removeListener(listener);
    }

    public final void observeState(t_2 lifecycle, d0_2 observer) {
        Intrinsics.f(lifecycle, "lifecycle");
        Intrinsics.f(observer, "observer");
        // Updates reach the observer only while the given lifecycle allows it.
        this.stateLiveData.i(lifecycle, observer);
    }
}
