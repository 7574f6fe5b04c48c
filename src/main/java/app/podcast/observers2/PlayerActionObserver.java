/*
 * Maps each PlayerState type to one call on the podcast player view and ignores types it does not
 * recognise.
 */
package app.podcast.observers2;

import androidx.lifecycle.Observer;

import app.clips.BasePlayerController;

import app.content.state.ContentEventHandler;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcastplayer.PlayerState;

import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView;

/**
 * Turns each PlayerState for the podcast player into calls on the view. Most playlist, series and
 * episode actions are re-wrapped as ContentEventHandler actions before being dispatched to the
 * view.
 */
public final class PlayerActionObserver implements Observer {
    private final PodcastPlayerView rootView;

    public PlayerActionObserver(PodcastPlayerView rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(Object obj) {
        // Throws ClassCastException if this observer is attached to a source that emits anything
        // other than a PlayerState.
        dispatch((PlayerState) obj);
    }

    public void dispatch(PlayerState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof PlayerState.StatusChanged) {
            // A status change goes straight to updateStatus instead of being wrapped as a content
            // action.
            this.rootView.updateStatus(((PlayerState.StatusChanged) action).getStatus());
        } else if (action instanceof PlayerState.PlaylistUpdated) {
            // The pairs are PlaylistUpdated to DataSelected, PlaylistRefreshed to DataRefreshed,
            // PlaylistLoaded to DataLoaded, SeriesSelected to SeriesChosen, EpisodeLoaded to
            // EpisodeLoaded and EpisodeUpdated to EpisodeChosen.
            this.rootView.dispatch(new ContentEventHandler.Action.DataSelected(((PlayerState.PlaylistUpdated) action).getData()));
        } else if (action instanceof PlayerState.PlaylistRefreshed) {
            this.rootView.dispatch(new ContentEventHandler.Action.DataRefreshed(((PlayerState.PlaylistRefreshed) action).getData()));
        } else if (action instanceof PlayerState.PlaylistLoaded) {
            this.rootView.dispatch(new ContentEventHandler.Action.DataLoaded(((PlayerState.PlaylistLoaded) action).getData()));
        } else if (action instanceof PlayerState.SeriesSelected) {
            this.rootView.dispatch(new ContentEventHandler.Action.SeriesChosen(((PlayerState.SeriesSelected) action).getSeriesId()));
        } else if (action instanceof PlayerState.EpisodeLoaded) {
            this.rootView.dispatch(new ContentEventHandler.Action.EpisodeLoaded(((PlayerState.EpisodeLoaded) action).getEpisodeData()));
        } else if (action instanceof PlayerState.EpisodeUpdated) {
            this.rootView.dispatch(new ContentEventHandler.Action.EpisodeChosen(((PlayerState.EpisodeUpdated) action).getEpisodeData()));
        } else if (action instanceof PlayerState.ErrorState) {
            // Errors use the player controller's Failed state through handleState, the same path
            // PodcastStateObserver uses, rather than a content action.
            this.rootView.handleState(new BasePlayerController.PlayerState.Failed(((PlayerState.ErrorState) action).getEx()));
        }
    }
}
