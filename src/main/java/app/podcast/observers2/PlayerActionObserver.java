package app.podcast.observers2;

import androidx.lifecycle.Observer;

import app.clips.BasePlayerController;

import app.content.state.ContentEventHandler;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PlayerAction;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

/**
 * Turns each PlayerAction for the podcast player into calls on the view. Most playlist, series and
 * episode actions are re-wrapped as ContentEventHandler actions before being dispatched to the
 * view.
 */
public final class PlayerActionObserver implements Observer {
    private final PodcastPlayerView rootView;

    public PlayerActionObserver(PodcastPlayerView rootView) {
        Intrinsics.f(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(Object obj) {
        // Throws ClassCastException if this observer is attached to a source that emits anything
        // other than a PlayerAction.
        dispatch((PlayerAction) obj);
    }

    public void dispatch(PlayerAction action) {
        Intrinsics.f(action, "action");
        // Action types not matched below fall through and are ignored.
        if (action instanceof PlayerAction.StatusChanged) {
            this.rootView.updateStatus(((PlayerAction.StatusChanged) action).getStatus());
        } else if (action instanceof PlayerAction.PlaylistUpdated) {
            this.rootView.dispatch(new ContentEventHandler.Action.DataSelected(((PlayerAction.PlaylistUpdated) action).getData()));
        } else if (action instanceof PlayerAction.PlaylistRefreshed) {
            this.rootView.dispatch(new ContentEventHandler.Action.DataRefreshed(((PlayerAction.PlaylistRefreshed) action).getData()));
        } else if (action instanceof PlayerAction.PlaylistLoaded) {
            this.rootView.dispatch(new ContentEventHandler.Action.DataLoaded(((PlayerAction.PlaylistLoaded) action).getData()));
        } else if (action instanceof PlayerAction.SeriesSelected) {
            this.rootView.dispatch(new ContentEventHandler.Action.SeriesChosen(((PlayerAction.SeriesSelected) action).getSeriesId()));
        } else if (action instanceof PlayerAction.EpisodeLoaded) {
            this.rootView.dispatch(new ContentEventHandler.Action.EpisodeLoaded(((PlayerAction.EpisodeLoaded) action).getEpisodeData()));
        } else if (action instanceof PlayerAction.EpisodeUpdated) {
            this.rootView.dispatch(new ContentEventHandler.Action.EpisodeChosen(((PlayerAction.EpisodeUpdated) action).getEpisodeData()));
        } else if (action instanceof PlayerAction.ErrorState) {
            // An error skips content dispatch and puts the view straight into the Failed player
            // state.
            this.rootView.handleState(new BasePlayerController.PlayerState.Failed(((PlayerAction.ErrorState) action).getError()));
        }
    }
}
