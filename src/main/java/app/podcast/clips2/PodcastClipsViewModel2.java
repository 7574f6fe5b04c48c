/*
 * Loads the signed-in user's clip map for one list kind, merges download and queue status into it,
 * and publishes it as the screen state. The constructor picks a loader from the ClipsFilter. Each
 * loader zips repository Maybes on an IO thread and combines them with applyStatuses. On the main
 * thread it hands the result to showClips, which emits the loaded state and then applies the
 * player's podcasts if the player is busy. Failures after the combining step become an Error state
 * and are logged.
 */
package app.podcast.clips2;

import app.store.PodcastQueueStore;
import app.store.PodcastViewedStore;

import app.podcast.repository.DownloadRepository;

import app.login3.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import podcast2.DownloadQueue;

import timber.log.Timber;

public final class PodcastClipsViewModel2 extends PodcastClipsViewModel {

    private final PodcastViewedStore podcastRepo;
    private final DownloadRepository downloadsRepo3;
    private final PodcastQueueStore queuedRepo;
    private final PodcastVmHolder playerStateChecker;

    public PodcastClipsViewModel2(
            PodcastViewedStore podcastRepo,
            DownloadRepository downloadsRepo,
            PodcastQueueStore queuedRepo,
            DownloadQueue downloadListenerManager,
            PodcastVmHolder playerStateChecker,
            ClipsFilter clipListType,
            Function1 handleException
    ) {
        super(downloadListenerManager, downloadsRepo, queuedRepo, handleException);
        this.podcastRepo = podcastRepo;
        this.downloadsRepo3 = downloadsRepo;
        this.queuedRepo = queuedRepo;
        this.playerStateChecker = playerStateChecker;
        // Runs last, after every field is assigned, because the loaders read the repositories
        // through these fields. Loading therefore starts as soon as the view model is built.
        loadClipsForType(clipListType);
    }

    private void showClips(Map clips) {
        emitLoaded(clips);

        if (this.playerStateChecker.isBusy()) {
            // Only after the loaded state has been emitted, and only while the player reports
            // busy, are the player's podcasts passed to updateClip.
            updateClip(this.playerStateChecker.getPodcasts());
        }
    }

    /**
     * The screen's current state (what the clips screen draws).
     */
    public final PodcastClipsAction getClipsAction() {
        return getState();
    }

    public final void loadClipsForType(final ClipsFilter clipListType) {
        // Any filter other than DOWNLOADED or QUEUED falls through to the full list. A null filter
        // throws from the switch.
        switch (clipListType) {
            case DOWNLOADED -> loadDownloadedClips();
            case QUEUED -> loadQueuedClips();
            default -> loadAllClips();
        }
    }

    private void loadAllClips() {
        SessionManager sessionManager = SessionManager.INSTANCE;
        // When signed out, no request is made and the current state is left as it was.
        if (!sessionManager.isLoggedIn()) return;

        String username = sessionManager.getUsername2();
        // Each source turns its own error into an empty map, so one failing repository gives an
        // empty input instead of an Error state. If any source completes without a value, zip
        // completes empty and neither callback runs, because this subscribe ignores completion.
        getDisposables().add((Maybe.zip(
                podcastRepo.getAll(username).onErrorReturnItem(MapsKt.emptyMap()),
                downloadsRepo3.observeDownloadsById(username).onErrorReturnItem(MapsKt.emptyMap()),
                queuedRepo.getQueueEntry(username).onErrorReturnItem(MapsKt.emptyMap()),
                (c, d, q) -> applyStatuses((Map) c, (Map) d, (Map) q)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clips -> showClips((Map) clips), e -> {
                    // Reached only for failures that onErrorReturnItem does not cover, such as an
                    // exception thrown inside applyStatuses.
                    setState(new PodcastClipsAction.Error((Throwable) e));

                    Timber.Forest.e((Throwable) e);
                })));
    }

    private void loadDownloadedClips() {
        SessionManager sessionManager = SessionManager.INSTANCE;
        if (!sessionManager.isLoggedIn()) return;

        // Unlike loadAllClips, this does not read the viewed-podcast store. The zip sources are
        // downloads and then the queue, so d is the first lambda argument.
        String username = sessionManager.getUsername2();
        // Downloads double as the base map for the downloaded list
        getDisposables().add((Maybe.zip(
                downloadsRepo3.observeDownloadsById(username).onErrorReturnItem(MapsKt.emptyMap()),
                queuedRepo.getQueueEntry(username).onErrorReturnItem(MapsKt.emptyMap()),
                (d, q) -> applyStatuses(d, d, q)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clips -> showClips(clips),
                        e -> {
                            setState(new PodcastClipsAction.Error(e));

                            Timber.Forest.e(e);
                        })));
    }

    private void loadQueuedClips() {
        SessionManager sessionManager = SessionManager.INSTANCE;
        if (!sessionManager.isLoggedIn()) return;

        // Uses the same two sources in the same order as the downloaded list. Only the base map
        // passed to applyStatuses differs.
        String username = sessionManager.getUsername2();
        // The queue doubles as the base map for the queued list
        getDisposables().add((Maybe.zip(
                downloadsRepo3.observeDownloadsById(username).onErrorReturnItem(MapsKt.emptyMap()),
                queuedRepo.getQueueEntry(username).onErrorReturnItem(MapsKt.emptyMap()),
                (d, q) -> applyStatuses(q, d, q)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clips -> showClips(clips),
                        e -> {
                            setState(new PodcastClipsAction.Error(e));

                            Timber.Forest.e(e);
                        })));
    }
}
