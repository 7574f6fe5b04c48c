/*
 * Player listener that turns each player state into a QueueState on uiState and remembers the
 * episode being handled. Media items are converted with toEpisodeModel, and a state whose item
 * converts to null is ignored. A stopped episode is passed to onPodcastEnded after the queue
 * check, and errors become QueueState.Failed. The remaining callbacks do nothing.
 */
package app.player3;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.content.PodcastClipsData;
import app.content.Result;
import app.core.PodcastManager;
import app.core2.PodcastQueueViewModel.QueueState;
import app.playback.PlayerState;
import app.playback.PlayerStateListener;
import app.podcast.clips2.ClipsFilter;
import app.podcast.util2.PodcastExtensionsKt;

public final class PodcastStateHandler implements PlayerStateListener {

    /**
     * Receives the episode once it reaches the stopped state.
     */
    private final Function1 onPodcastEnded;
    /**
     * Asked on stop whether the queue still has items. It must return a Boolean, since the result
     * is cast.
     */
    private final Function0 notEmptyQueue;

    private PodcastClipsData currentPodcast;
    /**
     * setValue must run on the main thread, so the player callbacks that update it must arrive
     * there.
     */
    private MutableLiveData uiState = new MutableLiveData();

    public PodcastStateHandler(Function1 onPodcastEnded, Function0 notEmptyQueue) {
        Intrinsics.checkNotNullParameter(onPodcastEnded, "onPodcastEnded");
        Intrinsics.checkNotNullParameter(notEmptyQueue, "notEmptyQueue");
        this.onPodcastEnded = onPodcastEnded;
        this.notEmptyQueue = notEmptyQueue;
    }


    @Override
    public void onPlayerReady() {

    }

    @Override
    public void onStateChanged(PlayerState playerState) {
        Intrinsics.checkNotNullParameter(playerState, "state");
        // The paused branch reads no media item; it forgets the current episode and sets the UI to
        // Idle.
        if (playerState instanceof PlayerState.PausedState) {
            currentPodcast = null;
            uiState.setValue(QueueState.Idle.INSTANCE);
        } else if (playerState instanceof PlayerState.IdleState) {
            PodcastClipsData episodeModel = PodcastExtensionsKt.toEpisodeModel(((PlayerState.IdleState) playerState).getMediaItem());
            if (episodeModel != null) {
                currentPodcast = episodeModel;
                episodeModel.setState(Result.Success.INSTANCE);
                // An idle state following a buffering state, which sets Stopped, is shown as
                // Ended; otherwise it is shown as Buffering. For example, buffering then idle
                // yields Stopped then Ended.
                if (uiState.getValue() instanceof QueueState.Stopped) {
                    uiState.setValue(new QueueState.Ended(episodeModel));
                } else {
                    uiState.setValue(new QueueState.Buffering(episodeModel));
                }
                // Recorded on each idle state that carries an episode.
                PodcastManager.INSTANCE.recordPodcastView(episodeModel);
            }
        } else if (playerState instanceof PlayerState.PlayingState) {
            PodcastClipsData episodeModel2 = PodcastExtensionsKt.toEpisodeModel(((PlayerState.PlayingState) playerState).getMediaItem());
            if (episodeModel2 != null) {
                currentPodcast = episodeModel2;
                episodeModel2.setState(Result.Playing.INSTANCE);
                uiState.setValue(new QueueState.Ready(episodeModel2));
            }
        } else if (playerState instanceof PlayerState.BufferingState) {
            PodcastClipsData episodeModel3 = PodcastExtensionsKt.toEpisodeModel(((PlayerState.BufferingState) playerState).getMediaItem());
            if (episodeModel3 != null) {
                currentPodcast = episodeModel3;
                episodeModel3.setState(Result.Empty.INSTANCE);
                uiState.setValue(new QueueState.Stopped(episodeModel3));
            }
        } else if (playerState instanceof PlayerState.StoppedState) {
            PodcastClipsData episodeModel4 = PodcastExtensionsKt.toEpisodeModel(((PlayerState.StoppedState) playerState).getMediaItem());
            if (episodeModel4 != null) {
                currentPodcast = episodeModel4;
                episodeModel4.setState(Result.Success.INSTANCE);
                // Ended is set and then immediately replaced, and active observers are notified of
                // both values in order.
                uiState.setValue(new QueueState.Ended(episodeModel4));
                // Playing is chosen only for a QUEUED episode when notEmptyQueue reports more
                // items. For example, a QUEUED episode with an empty queue ends in Paused.
                if (episodeModel4.getListType() == ClipsFilter.QUEUED && ((Boolean) notEmptyQueue.invoke()).booleanValue()) {
                    uiState.setValue(new QueueState.Playing(episodeModel4));
                } else {
                    uiState.setValue(new QueueState.Paused(episodeModel4));
                }
                // Runs after the UI state is final, so the callback sees Playing or Paused already
                // set.
                onPodcastEnded.invoke(episodeModel4);
            }
        }
    }

    @Override
    public void onPlaybackPositionChanged() {

    }

    @Override
    public void onServiceConnected() {

    }

    @Override
    public void onError(Exception exc) {
        // A null error is replaced so that Failed always carries an exception.
        if (exc == null) {
            exc = new Exception("Unknown error has occurred.");
        }
        uiState.setValue(new QueueState.Failed(exc));
    }

    public final PodcastClipsData getCurrentPodcast() {
        return currentPodcast;
    }

    public final MutableLiveData getUiState() {
        return uiState;
    }

    @Override
    public void onQueueUpdated() {

    }

    @Override
    public void onServiceDisconnected() {

    }

    @Override
    public void onPlayerReleased() {

    }

}
