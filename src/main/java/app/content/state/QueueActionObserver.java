/*
 * Turns each DataState delivered by the queue holder into the matching ContentEventHandler action
 * for the handler given at construction: Updated becomes DataSelected, Refreshing DataRefreshed,
 * Loaded DataLoaded, each carrying the data, and Failure LoadFailed with its exception.
 */
package app.content.state;

import androidx.lifecycle.Observer;

public final class QueueActionObserver implements Observer<DataState> {
    private final ContentEventHandler view;

    public QueueActionObserver(ContentEventHandler view) {
        this.view = view;
    }

    @Override
    public void onChanged(DataState dataState) {
        dispatch(dataState);
    }

    /**
     * The checks run in order and at most one branch fires; any other state, or null, is dropped
     * without a dispatch.
     */
    public void dispatch(DataState action) {
        if (action instanceof DataState.Updated) {
            this.view.dispatch(new ContentEventHandler.Action.DataSelected(((DataState.Updated) action).getData()));
        } else if (action instanceof DataState.Refreshing) {
            this.view.dispatch(new ContentEventHandler.Action.DataRefreshed(((DataState.Refreshing) action).getData()));
        } else if (action instanceof DataState.Loaded) {
            this.view.dispatch(new ContentEventHandler.Action.DataLoaded(((DataState.Loaded) action).getData()));
        } else if (action instanceof DataState.Failure) {
            this.view.dispatch(new ContentEventHandler.Action.LoadFailed(((DataState.Failure) action).getException()));
        }
    }
}
