/*
 * Turns playback commands into either UI state updates or direct player calls. Each command first
 * asks whether the view model's episode or station LiveData has active observers; if so it posts a
 * state there, otherwise it drives PlayerControls or RadioSessionManager itself. Station commands
 * resolve the current media id against the view model's station list, map the match to a
 * StationModel, start it, record the new media id, then load show data whose success or error goes
 * to ScreenNavigator actions. Stations fetched by the follow-list request are kept in queue so
 * later play calls skip the network.
 */
package app.auto.playback;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.ContentApi;
import app.analytics.SessionStore;

import app.core.ExternalIntents;

import app.core2.ScreenNavigator;

import app.logging.Logger;

import app.player.PlayerControls;

import app.podcast.clips2.ClipsFilter;

import app.radio.station.StationMapper;

import app.radio.station2.StationViewModel;

import app.content.PodcastClipsData;
import app.content.RadioStationResponse;
import app.content.ShowDataResponse;

import app.player2.PlayerState;
import app.player2.StationState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.model.StationModel;

import radio.session.RadioSessionManager;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

public final class AutoPlaybackCallback implements PlaybackCallbacks {

    /**
     * Filled only by loadStations and never cleared, so once it holds stations play() reuses them
     * instead of fetching again.
     */
    private final List<RadioStationResponse> queue;

    /**
     * Holds the current media id, playback state, station and episode lists and the LiveData that
     * decide which branch each command takes.
     */
    private final StationViewModel repository;

    /**
     * Used only in playStation, where it receives the id of the station just started.
     */
    private final SessionStore stationUseCase;

    private final ContentApi networkUseCase;

    public AutoPlaybackCallback(StationViewModel repository,
                                SessionStore stationUseCase,
                                ContentApi networkUseCase) {
        this.repository = repository;
        this.stationUseCase = stationUseCase;
        this.networkUseCase = networkUseCase;
        queue = new ArrayList<>();
    }

    @Override
    public void pause(Context context) {
        // With an observer present the UI receives Stopped and the player itself is not paused
        // here.
        if (repository.getEpisodesLiveData().hasActiveObservers()) {
            repository.getEpisodesLiveData().setValue(PlayerState.Stopped.INSTANCE);
        } else {
            PlayerControls.INSTANCE.pause(context);
        }
    }

    @Override
    public void play(Context context) {
        // An observed station list gets Cleared and nothing starts playing in this branch.
        if (repository.getStationsLiveData().hasActiveObservers()) {
            repository.getStationsLiveData().setValue(StationState.Cleared.INSTANCE);
        } else {
            // Finds the first station whose id equals the current media id; if none matches, the
            // call ends with nothing played.
            Function1<List<RadioStationResponse>, Unit> addAction = stations -> {
                Iterator<RadioStationResponse> iterator = stations.iterator();
                RadioStationResponse autoChild = null;
                while (iterator.hasNext()) {
                    RadioStationResponse next = iterator.next();
                    String mediaId = next.getId();
                    if (Intrinsics.areEqual(mediaId, repository.getMediaId())) {
                        autoChild = next;
                        break;
                    }
                }
                if (autoChild != null) {
                    StationModel model = StationMapper.INSTANCE.toStationModel(autoChild);
                    RadioSessionManager.instance.play(context, model.getRadioStationInfo());
                    // Playback starts before show details load, so a details failure only shows an
                    // error and does not stop the station.
                    repository.loadStation(model.getId(), new ShowDetailsCallback(model), new ShowDetailsErrorCallback(model));
                }
                return Unit.INSTANCE;
            };
            // An empty cache means a network fetch, which fills the cache and then runs the same
            // lookup on the main thread.
            if (!queue.isEmpty()) {
                addAction.invoke(queue);
            } else {
                loadStations(addAction);
            }
        }
    }

    @Override
    public void stop(Context context) {
        if (repository.getEpisodesLiveData().hasActiveObservers()) {
            repository.getEpisodesLiveData().setValue(PlayerState.Idle.INSTANCE);
        } else {
            PlayerControls.INSTANCE.stop(context);
        }
    }

    @Override
    public void fastForward(Context context) {
        if (repository.getEpisodesLiveData().hasActiveObservers()) {
            // Posts Buffering carrying the same 10000 step that the direct call passes to
            // PlayerControls.
            repository.getEpisodesLiveData().setValue(new PlayerState.Buffering(10000L));
        } else {
            PlayerControls.INSTANCE.fastForward(context, 10000L);
        }
    }

    @Override
    public void rewind(Context context) {
        if (repository.getEpisodesLiveData().hasActiveObservers()) {
            repository.getEpisodesLiveData().setValue(new PlayerState.Progress(10000L));
        } else {
            PlayerControls.INSTANCE.rewind(context, 10000L);
        }
    }

    @Override
    public void skipToNext(Context context) {
        // An empty item list or a media id that matches no item leaves the loop without playing
        // anything.
        String mediaId = repository.getMediaId();
        List<MediaBrowserCompat.MediaItem> items = repository.getStationItems();
        int index = 0;
        int last = items.size();
        for (MediaBrowserCompat.MediaItem child : items) {
            int nextIndex = index + 1;
            // The counter would only go negative after int overflow; this guard throws instead of
            // using a bad index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(child.getMediaId(), mediaId)) {
                // Wraps past the end: with 3 items and the current one at index 2, nextIndex 3
                // exceeds 2 and becomes 0.
                if (nextIndex > last - 1) nextIndex = 0;
                playStationAt(context, nextIndex);
            }
            // The loop does not stop after a match, so every item carrying the media id triggers a
            // play.
            index = nextIndex;
        }
    }

    @Override
    public void skipToPrevious(Context context) {
        String mediaId = repository.getMediaId();
        List<MediaBrowserCompat.MediaItem> items = repository.getStationItems();
        int index = 0;
        int last = items.size();
        for (MediaBrowserCompat.MediaItem child : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(child.getMediaId(), mediaId)) {
                // Wraps before the start: with 3 items and the current one at index 0, prevIndex
                // -1 becomes 2.
                int prevIndex = index - 1;
                if (prevIndex < 0) {
                    prevIndex = last - 1;
                }
                playStationAt(context, prevIndex);
            }
            index = nextIndex;
        }
    }

    @Override
    public void skipToQueueItem(Context context, int queueId) {
        // Acts only when episodes are observed; with no observer the command is ignored.
        if (repository.getEpisodesLiveData().hasActiveObservers()) {
            List<PodcastClipsData> episodes = repository.getEpisodes();
            episodes.get(queueId).setListType(ClipsFilter.QUEUED);
            // Queues the chosen episode and everything after it, e.g. 5 episodes and queueId 2
            // gives items 2, 3 and 4; a queueId outside the list makes get throw.
            List<PodcastClipsData> queued = episodes.subList(queueId, episodes.size());
            repository.getEpisodesLiveData().setValue(new PlayerState.Queued((List) queued));
        }

    }

    @Override
    public void playFromMediaId(Context context, String mediaId) {
        // Re-requesting the id that is already current is ignored unless playback is stopped or in
        // error, so a live stream is not restarted.
        if (repository.getPlaybackState() instanceof PlaybackState.STOPPED ||
                (repository.getPlaybackState() instanceof PlaybackState.ERROR) ||
                !Intrinsics.areEqual(repository.getMediaId(), mediaId)) {
            RadioStationResponse autoChild = repository.findStation(mediaId);
            // An id unknown to the view model is dropped without any feedback.
            if (autoChild != null) {
                playStation(context, autoChild);
            }
        }
    }

    @Override
    public void playFromSearch(Context context, String query, Bundle extras) {
        playBestMatch(context, query, repository.getStationItems());
    }

    @Override
    public void showStationInfo(Context context) {
        // The station UI is told Unselected when observed, otherwise the radio service is paused;
        // either way the show data load below still runs.
        if (repository.getStationsLiveData().hasActiveObservers()) {
            repository.getStationsLiveData().setValue(StationState.Unselected.INSTANCE);
        } else {
            RadioSessionManager.instance.pauseService(context);
        }
        StationViewModel repo = repository;
        // Looks up the station for the current media id; a null result skips the show data
        // request.
        RadioStationResponse autoChild = repo.findStation(repo.getMediaId());
        if (autoChild != null) {
            StationModel model = StationMapper.INSTANCE.toStationModel(autoChild);
            repo.loadStation(autoChild.getId(), new ShowDataCallback(model), new ShowDataErrorCallback(model));

        }
    }

    /**
     * The position indexes the view model's station list, which the skip methods assume lines up
     * with getStationItems.
     */
    private void playStationAt(Context context, int position) {
        RadioStationResponse autoChild = repository.getStation(position);
        playStation(context, autoChild);
    }

    private void playBestMatch(Context context, String query, List<MediaBrowserCompat.MediaItem> autoChildren) {
        if (!autoChildren.isEmpty()) {
            // Starting at 0.0 means only a strictly positive score can win; if none does,
            // targetIndex stays 0 and the first item is chosen.
            double highScore = 0.0;
            int index = 0;
            int targetIndex = 0;
            for (Object obj : autoChildren) {
                int currentIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String mediaId = String.valueOf(((MediaBrowserCompat.MediaItem) obj).getDescription().getTitle());
                ExternalIntents intents = ExternalIntents.INSTANCE;
                double score = intents.matchScore(query, mediaId);
                // Strict comparison keeps the earliest of equal scores: scores 0.2, 0.7, 0.7 pick
                // index 1.
                if (score > highScore) {
                    highScore = score;
                    targetIndex = index;
                }
                index = currentIndex;
            }
            // Goes through playFromMediaId, so the already-playing check applies to search results
            // too.
            playFromMediaId(context, autoChildren.get(targetIndex).getMediaId());
        }
    }

    private void playStation(Context context, RadioStationResponse autoChild) {
        StationModel stationModel = StationMapper.INSTANCE.toStationModel(autoChild);
        // With an observed station list the UI gets Selected and is left to start playback;
        // RadioSessionManager and stationUseCase are not touched.
        if (repository.getStationsLiveData().hasActiveObservers()) {
            repository.getStationsLiveData().setValue(new StationState.Selected(stationModel, true));
        } else {
            RadioSessionManager.instance.play(context, stationModel.getRadioStationInfo());
            stationUseCase.setAccessToken(autoChild.getId());
        }
        // Recorded in both branches so the skip methods and playFromMediaId treat this station as
        // current.
        repository.setMediaId(autoChild.getId());
        ScreenNavigator.ScreenActions.INSTANCE.startAutoRadio(stationModel);
    }

    private void loadStations(Function1<List<RadioStationResponse>, Unit> callback) {

        // Caches the fetched stations before passing them on, so the next play() finds them in
        // queue.
        Function1<List<RadioStationResponse>, Unit> singleCallback = stations -> {
            queue.addAll(stations);
            callback.invoke(stations);
            return Unit.INSTANCE;
        };

        Function1<Throwable, Unit> errorAction = ErrorLogger.INSTANCE;

        // The request runs on the io scheduler and its result or error is delivered on the Android
        // main thread.
        networkUseCase.getFollowList()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(((Function1) singleCallback)::invoke, ((Function1) errorAction)::invoke);
    }

    // region callbacks

    /**
     * Shared error handler for the station list request.
     */
    private static class ErrorLogger extends Lambda implements Function1 {

        /**
         * Stateless, so one shared instance serves every station list request.
         */
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        private ErrorLogger() {
            super(1);
        }

        public void logError(Throwable it) {
            Logger.Companion.error(it);
        }

        @Override
        public Object invoke(Object o) {
            // The argument is cast to Throwable; any other type fails with ClassCastException.
            logError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success handler for the show details load started in play(); pairs the loaded details with
     * the station captured at creation.
     */
    private static class ShowDetailsCallback extends Lambda implements Function1 {
        final StationModel model;

        ShowDetailsCallback(StationModel model) {
            super(1);
            this.model = model;
        }

        public void cacheShowDetails(ShowDataResponse showDetails) {
            ScreenNavigator.ScreenActions.INSTANCE.showRadioAutoStation(model, showDetails);
        }

        @Override
        public Object invoke(Object o) {
            cacheShowDetails((ShowDataResponse) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler for that load; the throwable itself is not passed on, only the captured
     * station goes to the error screen.
     */
    private static class ShowDetailsErrorCallback extends Lambda implements Function1 {
        final StationModel model;

        ShowDetailsErrorCallback(StationModel model) {
            super(1);
            this.model = model;
        }

        public void onShowDetailsError(Throwable it) {
            ScreenNavigator.ScreenActions.showStationDetailsError$default(
                    ScreenNavigator.ScreenActions.INSTANCE, model, null, 2, null);
        }

        @Override
        public Object invoke(Object o) {
            onShowDetailsError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success handler for the show data load in showStationInfo; hands the captured station and
     * loaded data to startRadioAuto.
     */
    private static class ShowDataCallback extends Lambda implements Function1 {
        final StationModel model;

        ShowDataCallback(StationModel model) {
            super(1);
            this.model = model;
        }

        public void cacheShowData(ShowDataResponse showData) {
            ScreenNavigator.ScreenActions.INSTANCE.startRadioAuto(model, showData);

        }

        @Override
        public Object invoke(Object o) {
            cacheShowData((ShowDataResponse) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure handler for that load; shows the station error screen for the captured station and
     * drops the throwable.
     */
    private static class ShowDataErrorCallback extends Lambda implements Function1 {
        final StationModel model;

        ShowDataErrorCallback(StationModel model) {
            super(1);
            this.model = model;
        }

        public void onShowDataError(Throwable it) {
            ScreenNavigator.ScreenActions.showStationError$default(
                    ScreenNavigator.ScreenActions.INSTANCE, model, null, 2, null);
        }

        @Override
        public Object invoke(Object o) {
            onShowDataError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    // endregion
}
