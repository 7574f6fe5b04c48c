/*
 * Runs the podcast screens' save, follow and queue requests and reports their progress through two
 * event holders that screens observe. The four methods that post events (subscribePodcast,
 * deleteEpisode, downloadEpisode, downloadPodcast) first post a pending state, then build an
 * RxJava chain that does the repository or network work on the io scheduler and delivers results
 * on the Android main thread, and add the subscription to the base model's composite. On success
 * each one navigates and posts a final state. On failure each calls the caller's onError, posts a
 * Failure, posts the state its paired method's success would leave, then logs. The observe methods
 * wrap repository Flows as LiveData for a lifecycle owner.
 */
package app.content.state;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.analytics.ContentApi;
import app.cache.PodcastFollowRepository;
import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.core.ExternalIntents;
import app.core.MultiObserverLiveData;
import app.core.PodcastManager;
import app.core2.ScreenNavigator;
import app.dialog2.DialogAction;
import app.login3.SessionManager;
import app.logging.Logger;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.clips.ViewedClips;
import app.podcast.repository.PodcastSyncer;
import app.scroll.SilentException;
import app.settings.BaseViewModel;
import app.toast.ToastUtils;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastQueueData;
import net.selsadex.fm92.db.entity.PodcastSeriesData;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PodcastViewModel extends BaseViewModel {
    
    private final PodcastFollowRepository followRepo;
    private final DownloadClips downloadedUseCase;
    private final PodcastSyncer podcastRepo;
    private final ViewedClips lastPlayedUseCase;
    /**
     * Carries ContentState events for deleteEpisode and downloadEpisode; screens attach through
     * observePlaylist and detach with removePlaylistObserver.
     */
    private final MultiObserverLiveData playlistEvents;
    private final ContentApi networkUseCase;
    private final QueuedClips queuedUseCase;
    /**
     * Carries DataState events for subscribePodcast and downloadPodcast; screens attach through
     * observeQueue and detach with removeQueueObserver.
     */
    private final MultiObserverLiveData queueEvents;

    

    /**
     * Singleton error callback for unfollowPodcast that logs the error. The Object overload is the
     * generic entry point: it casts its argument to Throwable and returns Unit, so a non-Throwable
     * argument throws ClassCastException.
     */
    static final class DownloadErrorHandler extends Lambda implements Function1 {
        public static final DownloadErrorHandler INSTANCE = new DownloadErrorHandler();

        DownloadErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable error) {
            Logger.forest.error(error);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Singleton success callback for unfollowPodcast; it accepts the loaded value and ignores it,
     * so on that subscriber only the error path has an effect.
     */
    static final class DownloadSuccessHandler extends Lambda implements Function1 {
        public static final DownloadSuccessHandler INSTANCE = new DownloadSuccessHandler();

        DownloadSuccessHandler() {
            super(1);
        }

        public final void invoke(PodcastDownloadData dl) {
            // Nothing to do once the download is stored
        }

        @Override
        public Object invoke(Object p1) {
            invoke((PodcastDownloadData) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs in the same way as DownloadErrorHandler; used as the error path of followPodcast.
     */
    static final class LogErrorHandler extends Lambda implements Function1 {
        public static final LogErrorHandler INSTANCE = new LogErrorHandler();

        LogErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable error) {
            Logger.forest.error(error);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    

    public PodcastViewModel(
        ContentApi networkUseCase,
        PodcastFollowRepository followRepo,
        PodcastSyncer podcastRepo,
        ViewedClips lastPlayedUseCase,
        DownloadClips downloadedUseCase,
        QueuedClips queuedUseCase
    ) {
        this.networkUseCase = networkUseCase;
        this.followRepo = followRepo;
        this.podcastRepo = podcastRepo;
        this.lastPlayedUseCase = lastPlayedUseCase;
        this.downloadedUseCase = downloadedUseCase;
        this.queuedUseCase = queuedUseCase;
        // Both holders are created here and owned by this model, so every observer registered
        // through it shares the same two instances.
        this.playlistEvents = new MultiObserverLiveData();
        this.queueEvents = new MultiObserverLiveData();
    }

    /**
     * Saves a series record that carries only the id from data, then asks PodcastManager on the
     * main thread to download the episode. The download starts only if the save completes; a
     * failed save is only logged, and no event or callback reports it.
     */
    public final void followPodcast(Context context, PodcastClipsData data) {
        CompositeDisposable disposables = getDisposables();
        Completable completable = this.podcastRepo.saveSeries(new PodcastSeriesData(data.getSeriesId(), "", "", "", "", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
        Action onComplete = () -> {
            PodcastManager.Companion.downloadEpisode(context, data);
        };
        Function1<Throwable, Unit> function1 = LogErrorHandler.INSTANCE;
        disposables.add(completable.subscribe(onComplete, o -> invokeLog(function1, o)));
    }

    /**
     * Adapts an Rx callback to a Kotlin Function1 by passing the value straight through; the other
     * invoke* helpers below do the same for their own chains.
     */
    private static final void invokeLog(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    /**
     * Saves the series and then enqueues the clip, emitting the queued PodcastQueueData. Because
     * andThen chains the two, enqueueing starts only after the save completes, and a failure in
     * either step reaches the same error handler.
     */
    public final void subscribePodcast(
        Context context,
        PodcastClipsData data,
        Function1<? super DialogAction, Unit> onSuccess,
        Function1<? super Throwable, Unit> onError
    ) {
        // A signed-out user gets a SilentException through onError at once; no event is posted and
        // nothing is saved.
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            onError.invoke(new SilentException(null, 1, null));
            return;
        }
        // Updated marks the request as pending before any work starts; QueueActionObserver turns
        // it into DataSelected.
        this.queueEvents.setValue(new DataState.Updated(data));
        CompositeDisposable disposables = getDisposables();
        Single request = this.podcastRepo
            .saveSeries(new PodcastSeriesData(data.getSeriesId(), "", "", "", "", ""))
            .andThen(this.queuedUseCase.enqueueClip(data.getSeriesId(), data.getOmnyId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
        Function1 success = new Function1() {
            public final void invoke(PodcastQueueData queueData) {
                ScreenNavigator.ScreenActions.INSTANCE.showPodcastClipsNow(data);
                // Refreshing is also the state that downloadPodcast's error path restores, so both
                // paths show an enqueued clip the same way.
                queueEvents.setValue(new DataState.Refreshing(data));
                ToastUtils.INSTANCE.showQueuedToast(context, data.toPodcastClip(""));
                onSuccess.invoke(new DialogAction.EmptyAction());
            }

            @Override
            public Object invoke(Object p1) {
                invoke((PodcastQueueData) p1);
                return Unit.INSTANCE;
            }
        };
        Function1 error = new Function1() {
            public final void invoke(Throwable error) {
                onError.invoke(error);
                // Failure goes out first so observers see the error. Loaded, which is what
                // downloadPodcast posts after a successful dequeue, then puts the view back to the
                // not-enqueued state.
                queueEvents.setValue(new DataState.Failure(error));
                queueEvents.setValue(new DataState.Loaded(data));
                Logger.forest.error(error);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        disposables.add(
            request.subscribe(o -> invokeQueued(success, o), o -> invokeSubscribeError(error, o))
        );
    }

    private static final void invokeQueued(Function1 tmp0, Object p1) {
        tmp0.invoke((PodcastQueueData) p1);
    }

    private static final void invokeSubscribeError(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    /**
     * Fetches a social post for the episode id from the network API and, once that emits, saves
     * the episode as a follow. The follow date is set inside flatMapCompletable, so it is stamped
     * only after the fetch succeeds. The login check is the same as in subscribePodcast.
     */
    public final void deleteEpisode(
        PodcastEpisodeData episodeData,
        Function1<? super DialogAction, Unit> onSuccess,
        Function1<? super Throwable, Unit> onError
    ) {
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            onError.invoke(new SilentException(null, 1, null));
            return;
        }
        // The id is the request key, and the name is the target later passed to showPodcastSeries.
        String playlistName = episodeData.getId();
        String playlistSlug = episodeData.getName();
        // SeriesSelected marks the request as pending; PlaybackActionObserver turns it into
        // SeriesChosen.
        this.playlistEvents.setValue(new ContentState.SeriesSelected(episodeData.getId()));
        CompositeDisposable disposables = getDisposables();
        Completable request =
            this.networkUseCase.getSocialPost(playlistName).flatMapCompletable(it -> {
                // Stamp the follow date before the follow is stored
                episodeData.setFollowDate(TimeUnit.MICROSECONDS.toMillis(new Date().getTime()));
                return this.followRepo.saveFollow(episodeData);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Action onComplete = () -> {
            ScreenNavigator.ScreenActions.INSTANCE.showPodcastSeries(playlistSlug);
            // EpisodeReady is also the state that downloadEpisode's error path restores; onSuccess
            // then receives a CloseAction.
            this.playlistEvents.setValue(new ContentState.EpisodeReady(episodeData));
            onSuccess.invoke(new DialogAction.CloseAction());
        };
        Function1 errorHandler = new Function1() {
            public final void invoke(Throwable error) {
                onError.invoke(error);
                playlistEvents.setValue(new ContentState.Failure(error));
                // EpisodeSelected, the state a successful downloadEpisode posts, puts the view
                // back after the Failure event.
                playlistEvents.setValue(new ContentState.EpisodeSelected(episodeData));
                Logger.forest.error(error);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        disposables.add(
            request.subscribe(onComplete, o -> invokeDeleteError(errorHandler, o))
        );
    }

    /**
     * Asks the network API for stations by the episode id and, after that emits, removes the
     * follow stored under the same id. There is no login check here, unlike in deleteEpisode. On
     * success the series screen is shown and EpisodeSelected is posted.
     */
    public final void downloadEpisode(
        PodcastEpisodeData episodeData,
        Function1<? super Throwable, Unit> onError
    ) {
        String playlistName = episodeData.getId();
        String playlistSlug = episodeData.getName();
        this.playlistEvents.setValue(new ContentState.SeriesSelected(episodeData.getId()));
        CompositeDisposable disposables = getDisposables();
        Completable request =
            this.networkUseCase.getStationsByGenre(playlistName).flatMapCompletable(it -> this.followRepo.removeFollow(playlistName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Action onComplete = () -> {
            ScreenNavigator.ScreenActions.INSTANCE.showPodcastSeriesNow(playlistSlug);
            this.playlistEvents.setValue(new ContentState.EpisodeSelected(episodeData));
        };
        Function1 errorHandler = new Function1() {
            public final void invoke(Throwable error) {
                // The request failed, so the episode is still followed
                episodeData.setFollowed(true);
                onError.invoke(error);
                playlistEvents.setValue(new ContentState.Failure(error));
                // EpisodeReady restores the state that a successful deleteEpisode posts.
                playlistEvents.setValue(new ContentState.EpisodeReady(episodeData));
                Logger.forest.error(error);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        disposables.add(
            request.subscribe(onComplete, o -> invokeEpisodeError(errorHandler, o))
        );
    }

    /**
     * Registers the observer on the shared ContentState holder, scoped to the given owner; a
     * PlaybackActionObserver is one observer that fits.
     */
    public final void observePlaylist(
        LifecycleOwner lifecycle,
        Observer<? super ContentState> observer
    ) {
        this.playlistEvents.observe(lifecycle, observer);
    }

    /**
     * Each call wraps the use case's Flow in a new LiveData with asLiveData, which collects the
     * Flow only while that LiveData has active observers. Calling this twice therefore starts two
     * independent collections.
     */
    public final void observeNewest(
        LifecycleOwner lifecycleOwner,
        Observer observer
    ) {
        FlowLiveDataConversions.asLiveData(this.downloadedUseCase.observeDownloads())
            .observe(lifecycleOwner, observer);
    }

    public final void observeFollows(
        LifecycleOwner lifecycleOwner,
        Observer observer
    ) {
        // Passes 10 to observeLatest and wraps the result the same way as observeNewest.
        FlowLiveDataConversions.asLiveData(this.followRepo.observeLatest(10))
            .observe(lifecycleOwner, observer);
    }

    public final void observeLastPlayed(
        LifecycleOwner lifecycleOwner,
        Observer observer
    ) {
        FlowLiveDataConversions.asLiveData(this.lastPlayedUseCase.observeViewed())
            .observe(lifecycleOwner, observer);
    }

    /** AccountsFragment's name for observeLastPlayed (the clips played last). */
    public final void observeRecent(LifecycleOwner lifecycleOwner, Observer observer) {
        observeLastPlayed(lifecycleOwner, observer);
    }

    /** PodcastListingFragment's name for observeFollows (the podcasts followed last). */
    public final void observeSearchResults(LifecycleOwner lifecycleOwner, Observer observer) {
        observeFollows(lifecycleOwner, observer);
    }

    public final void observeQueued(
        LifecycleOwner lifecycleOwner,
        Observer observer
    ) {
        FlowLiveDataConversions.asLiveData(this.queuedUseCase.observeQueuedClips())
            .observe(lifecycleOwner, observer);
    }

    public final void observeQueue(
        LifecycleOwner lifecycle,
        Observer<? super DataState> observer
    ) {
        // Shares the same DataState holder that the queue requests post to; a QueueActionObserver
        // is one observer that fits.
        this.queueEvents.observe(lifecycle, observer);
    }

    public final void removePlaylistObserver(Observer<? super ContentState> observer) {
        this.playlistEvents.removeObserver(observer);
    }

    public final void removeQueueObserver(Observer<? super DataState> observer) {
        this.queueEvents.removeObserver(observer);
    }

    /**
     * Loads the episode for data through PodcastManager as a Maybe. A loaded value is ignored, a
     * failure is logged, and an empty Maybe calls neither handler.
     */
    public final void unfollowPodcast(PodcastClipsData data) {
        io.reactivex.rxjava3.core.Maybe request =
            PodcastManager.Companion.loadEpisode(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DownloadSuccessHandler downloadSuccessHandler = DownloadSuccessHandler.INSTANCE;
        DownloadErrorHandler downloadErrorHandler = DownloadErrorHandler.INSTANCE;
        request.subscribe(o -> invokeDownloaded(downloadSuccessHandler, o), o -> invokeDownloadError(downloadErrorHandler, o));
    }

    private static final void invokeDownloaded(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    private static final void invokeDownloadError(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    /**
     * Runs synchronously on the caller's thread and posts no event: the share URL goes to
     * ExternalIntents.shareText, and then the clips list is shown.
     */
    public final void sharePodcast(Context context, PodcastClipsData podcast) {
        ExternalIntents.INSTANCE.shareText(context, podcast.getShareUrl());
        ScreenNavigator.ScreenActions.INSTANCE.showPodcastClipsList(podcast);
    }

    public final void openPodcastUrl(Context context, PodcastClipsData data) {
        // Only cancels the download keyed by the clip's omny id and series id; nothing is opened
        // or posted.
        PodcastManager.Companion.cancelDownload(context, data.getOmnyId(), data.getSeriesId());
    }


    /** Takes the clip off the queue (downloadPodcast) under the name the player's actions call. */
    public final void deletePodcastPlaylistItem(
        final Context context,
        final PodcastClipsData data,
        final Function1<? super Throwable, Unit> onError
    ) {
        downloadPodcast(context, data, onError);
    }

    /**
     * Dequeues the clip by its omny id, with no login check. The queue state moves to Updated
     * while pending, then to Loaded with a toast on success. On failure it moves to Failure and
     * then to Refreshing, the state a successful subscribePodcast posts.
     */
    public final void downloadPodcast(
        final Context context,
        final PodcastClipsData data,
        final Function1<? super Throwable, Unit> onError
    ) {
        this.queueEvents.setValue(new DataState.Updated(data));
        CompositeDisposable disposables = getDisposables();
        Completable request =
            this.queuedUseCase.dequeueClip(data.getOmnyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Action onComplete = () -> {
            ScreenNavigator.ScreenActions.INSTANCE.showPodcastClips(data);
            this.queueEvents.setValue(new DataState.Loaded(data));
            ToastUtils.INSTANCE.showToast(context, data.toPodcastClip(""));
        };
        Function1 onErrorCallback = new Function1() {
            public final void invoke(Throwable error) {
                onError.invoke(error);
                queueEvents.setValue(new DataState.Failure(error));
                queueEvents.setValue(new DataState.Refreshing(data));
                Logger.forest.error(error);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        disposables.add(
            request.subscribe(onComplete, o -> invokeError(onErrorCallback, o))
        );
    }

    private static final void invokeError(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    private static final void invokeEpisodeError(Function1 tmp0, Object p1) {
        tmp0.invoke(p1);
    }

    private static final void invokeDeleteError(Function1 onError, Object p1) {
        onError.invoke(p1);
    }

}
