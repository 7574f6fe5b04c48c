/*
 * Reacts to podcast queue state changes by rendering clip data on the player view, starting
 * episode, series and clip loads, and pointing the download observer at the current clip. Every
 * state except Playing passes through bindClips, which turns the clip's Result into a player
 * controller state and attaches the queue's player when there is one. Ready and Buffering also
 * trigger the loads; Stopped, Ended and Paused only re-render and set the download clip id.
 */
package app.podcast.observers2;

import androidx.lifecycle.Observer;

import app.clips.BasePlayerController;

import app.clips.PlayerData;

import app.content.PodcastClipsData;

import app.content.Result;

import app.core2.PodcastQueueViewModel;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerViewModel;

import podcast.actions.PodcastActionHandler;

import podcast.actions.PodcastDownloadObserver;

public final class PodcastStateObserver implements Observer {
    private final PodcastDownloadObserver downloadListener;
    private final PodcastQueueViewModel podcastVM;
    private final PodcastPlayerView rootView;
    private final PodcastActionHandler viewListener;
    private final PodcastPlayerViewModel viewModel;

    public PodcastStateObserver(PodcastPlayerView rootView, PodcastPlayerViewModel viewModel, PodcastQueueViewModel podcastVM, PodcastDownloadObserver downloadListener, PodcastActionHandler viewListener) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(podcastVM, "podcastVM");
        Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        this.rootView = rootView;
        this.viewModel = viewModel;
        this.podcastVM = podcastVM;
        this.downloadListener = downloadListener;
        this.viewListener = viewListener;
    }

    /**
     * Builds player data from the clip and picks the controller state from its Result: Empty gives
     * Playing, Success gives Paused, Loading gives Stopped and Error gives Failed carrying the
     * error.
     */
    private final void bindClips(PodcastClipsData data) {
        PlayerData clipData = PlayerData.Companion.fromPodcastClips(data);
        Result state = data.getState();
        if (state instanceof Result.Empty) {
            this.rootView.handleState(new BasePlayerController.PlayerState.Playing(clipData));
        } else if (state instanceof Result.Success) {
            this.rootView.handleState(new BasePlayerController.PlayerState.Paused(clipData));
        } else if (state instanceof Result.Loading) {
            this.rootView.handleState(new BasePlayerController.PlayerState.Stopped(clipData));
        } else if (state instanceof Result.Error) {
            this.rootView.handleState(new BasePlayerController.PlayerState.Failed(((Result.Error) state).getError()));
        }
        // The player is attached whatever the Result was; when the queue has no player, the view
        // keeps its current one.
        Player player = this.podcastVM.getPlayer();
        if (player != null) {
            this.rootView.attachPlayer(player);
        }
    }

    @Override
    public void onChanged(Object obj) {
        handleState((PodcastQueueViewModel.QueueState) obj);
    }

    public void handleState(PodcastQueueViewModel.QueueState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof PodcastQueueViewModel.QueueState.Ready) {
            bindClips(((PodcastQueueViewModel.QueueState.Ready) state).getData());
            // Ready and Buffering both start the episode, series and clip loads and then set the
            // download clip id from the same data.
            this.viewModel.loadEpisode(((PodcastQueueViewModel.QueueState.Ready) state).getData().getOmnyId());
            this.viewModel.loadSeriesState(((PodcastQueueViewModel.QueueState.Ready) state).getData().getSeriesId());
            this.viewModel.loadClip(((PodcastQueueViewModel.QueueState.Ready) state).getData());
            this.downloadListener.setClipId(((PodcastQueueViewModel.QueueState.Ready) state).getData().getOmnyId());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Buffering) {
            bindClips(((PodcastQueueViewModel.QueueState.Buffering) state).getData());
            this.viewModel.loadEpisode(((PodcastQueueViewModel.QueueState.Buffering) state).getData().getOmnyId());
            this.viewModel.loadSeriesState(((PodcastQueueViewModel.QueueState.Buffering) state).getData().getSeriesId());
            this.viewModel.loadClip(((PodcastQueueViewModel.QueueState.Buffering) state).getData());
            this.downloadListener.setClipId(((PodcastQueueViewModel.QueueState.Buffering) state).getData().getOmnyId());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Stopped) {
            bindClips(((PodcastQueueViewModel.QueueState.Stopped) state).getData());
            this.downloadListener.setClipId(((PodcastQueueViewModel.QueueState.Stopped) state).getData().getOmnyId());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Ended) {
            bindClips(((PodcastQueueViewModel.QueueState.Ended) state).getData());
            this.downloadListener.setClipId(((PodcastQueueViewModel.QueueState.Ended) state).getData().getOmnyId());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Paused) {
            bindClips(((PodcastQueueViewModel.QueueState.Paused) state).getData());
            this.downloadListener.setClipId(((PodcastQueueViewModel.QueueState.Paused) state).getData().getOmnyId());
        } else if (state instanceof PodcastQueueViewModel.QueueState.Playing) {
            // Playing skips bindClips and the loads; it only asks the action handler to remove
            // this data from the playlist, passing false.
            this.viewListener.removeFromPlaylist(((PodcastQueueViewModel.QueueState.Playing) state).getData(), false);
        } else if (state instanceof PodcastQueueViewModel.QueueState.Failed) {
            // Failed carries no clip data, so a placeholder is built with the current item's omny
            // id, empty strings, zero values, an empty list and a Result.Error holding the
            // exception; bindClips then takes its Error branch and shows Failed. The download clip
            // id is not updated in this case.
            bindClips(new PodcastClipsData(this.podcastVM.getCurrentItem().getOmnyId(), "", "", "", "", 0L, "", 0L, "", "", "", "", "", kotlin.collections.CollectionsKt.emptyList(), app.downloads.SingletonParcelable.Second.INSTANCE, new podcast2.DownloadStatus.NotDownloaded(), new Result.Error(((PodcastQueueViewModel.QueueState.Failed) state).getE()), new app.content.PodcastAnalytics(), app.podcast.clips2.ClipsFilter.DEFAULT, 0L));
        }
    }
}
