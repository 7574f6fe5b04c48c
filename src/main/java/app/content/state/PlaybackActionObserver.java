/*
 * Turns each ContentState delivered by an observed holder into the matching ContentEventHandler
 * action and passes it to the handler given at construction. A selected series becomes
 * SeriesChosen with its id, a ready episode EpisodeLoaded, a selected episode EpisodeChosen, and a
 * failure LoadFailed with its exception.
 */
package app.content.state;

import androidx.lifecycle.Observer;

public final class PlaybackActionObserver implements Observer<ContentState> {
    private final ContentEventHandler view;

    public PlaybackActionObserver(ContentEventHandler view) {
        this.view = view;
    }

    @Override
    public void onChanged(ContentState contentState) {
        dispatch(contentState);
    }

    /**
     * The checks run in order and at most one branch fires; a state of any other type, or null,
     * matches none and nothing is dispatched.
     */
    public void dispatch(ContentState action) {
        if (action instanceof ContentState.SeriesSelected) {
            this.view.dispatch(new ContentEventHandler.Action.SeriesChosen(((ContentState.SeriesSelected) action).getSeriesId()));
        } else if (action instanceof ContentState.EpisodeReady) {
            this.view.dispatch(new ContentEventHandler.Action.EpisodeLoaded(((ContentState.EpisodeReady) action).getEpisodeData()));
        } else if (action instanceof ContentState.EpisodeSelected) {
            this.view.dispatch(new ContentEventHandler.Action.EpisodeChosen(((ContentState.EpisodeSelected) action).getEpisodeData()));
        } else if (action instanceof ContentState.Failure) {
            this.view.dispatch(new ContentEventHandler.Action.LoadFailed(((ContentState.Failure) action).getException()));
        }
    }
}
