/*
 * Backs the podcast player screen by querying repositories in the background and publishing each
 * outcome as a PlayerState on one LiveData. loadEpisode reports the download status of a clip,
 * loadSeriesState reports follow and series data for a series, and loadClip reports whether a clip
 * is in the user's queue. Every query subscribes on the io scheduler and delivers on the main
 * thread, where LiveData.setValue must be called. Each subscription's Disposable is added to the
 * inherited disposables, and views read the results through observeState.
 */
package net.selsadex.fm92.view.fragments.podcastplayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import app.cache.PodcastFollowRepository;
import app.content.PodcastClipsData;
import app.downloads.DownloadViewModel;
import app.login3.SessionManager;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.SeriesRepository;
import app.store.PodcastQueueStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import podcast2.DownloadListener;
import podcast2.DownloadQueue;
import podcast2.DownloadStatus;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastQueueData;
import net.selsadex.fm92.db.entity.PodcastSeriesData;
import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

import io.reactivex.rxjava3.disposables.Disposable;

public final class PodcastPlayerViewModel extends DownloadViewModel {
    private final DownloadQueue downloadListenerManager;
    private final DownloadRepository downloadRepo;
    private final PodcastFollowRepository followRepo;
    private final PodcastQueueStore queueRepo;
    /**
     * The single output stream: every load method writes here, and later values replace earlier
     * ones for observers.
     */
    private final MutableLiveData stateLiveData;
    private final SeriesRepository seriesRepo;

    public PodcastPlayerViewModel(DownloadQueue downloadListenerManager, DownloadRepository downloadRepo, PodcastQueueStore queueRepo, PodcastFollowRepository followRepo, SeriesRepository seriesRepo) {
        super(downloadListenerManager, downloadRepo, queueRepo);
        Intrinsics.checkNotNullParameter(downloadListenerManager, "downloadListenerManager");
        Intrinsics.checkNotNullParameter(downloadRepo, "downloadRepo");
        Intrinsics.checkNotNullParameter(queueRepo, "queueRepo");
        Intrinsics.checkNotNullParameter(followRepo, "followRepo");
        Intrinsics.checkNotNullParameter(seriesRepo, "seriesRepo");
        this.downloadListenerManager = downloadListenerManager;
        this.downloadRepo = downloadRepo;
        this.queueRepo = queueRepo;
        this.followRepo = followRepo;
        this.seriesRepo = seriesRepo;
        this.stateLiveData = new MutableLiveData();
    }

    /**
     * Adapter used by the zip lambda: it calls the mapper with both zipped values and casts the
     * result to PlayerState.
     */
    private static final PlayerState combineFollowAndSeries(Function2 block, Object p02, Object p12) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        Intrinsics.checkNotNullParameter(p02, "p0");
        Intrinsics.checkNotNullParameter(p12, "p1");
        return (PlayerState) block.invoke(p02, p12);
    }

    public final void addDownloadListener(DownloadListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.downloadListenerManager.addListener(listener);
    }

    public final void loadEpisode(String omnyId) {
        Intrinsics.checkNotNullParameter(omnyId, "omnyId");
        // The lookup is keyed by clip id and the current session's username, so records saved
        // under other users are not found.
        this.downloadRepo.observeClipDownload(omnyId, SessionManager.INSTANCE.getUsername2()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.MaybeObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                PodcastPlayerViewModel.this.getDisposables().add(d);
            }

            @Override
            public void onError(Throwable ex) {
                Intrinsics.checkNotNullParameter(ex, "ex");
                // A failed lookup is both shown to observers as ErrorState and logged.
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.ErrorState(ex));
                timber.log.Timber.e(ex);
            }

            @Override
            public void onComplete() {
                // No download record for this clip completes the Maybe empty, and that is reported
                // as the default status rather than as an error.
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.StatusChanged(new DownloadStatus.DownloadStatusDefault(0, 1, null)));
            }

            public void handleDownload(PodcastDownloadData download) {
                Intrinsics.checkNotNullParameter(download, "download");
                // The status is read from the download record's cross-reference object.
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.StatusChanged(download.getXRef().getStatus()));
            }

            @Override
            public void onSuccess(Object o) {
                handleDownload((PodcastDownloadData) o);
            }
        });
    }

    public final void loadSeriesState(final String seriesId) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        // An empty id returns at once, with no state posted and no query run.
        if (seriesId.length() > 0) {
            // defaultIfEmpty supplies an empty record when nothing is stored; without it an empty
            // source would make the zip complete with no result.
            io.reactivex.rxjava3.core.Maybe followFeed = this.followRepo.observeFeed(seriesId)
                    .defaultIfEmpty(new PodcastFollowCacheData()).toMaybe();
            io.reactivex.rxjava3.core.Maybe seriesFeed = this.seriesRepo.findSeries(seriesId).defaultIfEmpty(new PodcastSeriesData()).toMaybe();
            // The mapper holds seriesId and decides which record, if either, belongs to the
            // requested series.
            Function2 actionMapper = new ActionMapper(seriesId);
            // The zip waits for both lookups and emits one PlayerState built from the pair.
            io.reactivex.rxjava3.core.Maybe.zip(followFeed, seriesFeed, (o, o1) -> combineFollowAndSeries(actionMapper, o, o1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.MaybeObserver() {
                public void handleAction(PlayerState action) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    PodcastPlayerViewModel.this.stateLiveData.setValue(action);
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // Errors are only logged, so observers keep the SeriesSelected state posted at
                    // subscribe.
                    timber.log.Timber.e(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                    PodcastPlayerViewModel.this.getDisposables().add(d);
                    // SeriesSelected is posted as soon as the query starts, before either lookup
                    // returns, and the mapped result then replaces it.
                    PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.SeriesSelected(seriesId));
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSuccess(Object o) {
                    handleAction((PlayerState) o);
                }
            });
        }
    }

    public final void loadClip(final PodcastClipsData clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        // Looks up the clip's queue entry for the current user. PlaylistUpdated is posted first,
        // then PlaylistRefreshed if an entry exists, or PlaylistLoaded if none exists or the
        // lookup fails.
        this.queueRepo.getQueueEntryFor(clipsData.getOmnyId(), SessionManager.INSTANCE.getUsername2()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.MaybeObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
                PodcastPlayerViewModel.this.getDisposables().add(d);
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.PlaylistUpdated(clipsData));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // A failed lookup is treated like a missing entry: the same PlaylistLoaded state,
                // with no logging.
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.PlaylistLoaded(clipsData));
            }

            @Override
            public void onComplete() {
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.PlaylistLoaded(clipsData));
            }

            @Override
            public void onSuccess(Object o) {
                handleQueueEntry((PodcastQueueData) o);
            }

            public void handleQueueEntry(PodcastQueueData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // The queue entry's content is not used; only the fact that one exists decides the
                // state.
                PodcastPlayerViewModel.this.stateLiveData.setValue(new PlayerState.PlaylistRefreshed(clipsData));
            }
        });
    }

    public final void removeDownloadListener(DownloadListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.downloadListenerManager.removeListener(listener);
    }

    /**
     * Delivery follows the owner's lifecycle as usual for LiveData, so a new observer receives the
     * latest state if one was already posted.
     */
    public final void observeState(LifecycleOwner lifecycle, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.stateLiveData.observe(lifecycle, observer);
    }
}
