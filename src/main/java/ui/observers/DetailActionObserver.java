/*
 * Observes DataState emissions for the clips view model and turns each one into a queue-status
 * update or an error report. Updated, Refreshing and Loaded pass their data with the Fourth, Third
 * and Second status singletons, and Failure sends its exception to the listener's showError.
 */
package ui.observers;

import androidx.lifecycle.Observer;

import app.clips2.ErrorAwareClipActions;
import app.content.state.DataState;
import app.downloads.SingletonParcelable;
import app.podcast.clips2.PodcastClipsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DetailActionObserver implements Observer {
    private final ErrorAwareClipActions listener;
    private final PodcastClipsViewModel viewModel;

    public DetailActionObserver(PodcastClipsViewModel viewModel, ErrorAwareClipActions listener) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object o) {
        // The cast assumes the LiveData only ever emits DataState; a null value fails the null
        // check in handleAction.
        handleAction((DataState) o);
    }

    public void handleAction(DataState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Updated is tested first and returns early; the remaining cases form a single else-if
        // chain.
        if (action instanceof DataState.Updated) {
            this.viewModel.updateQueueStatus(((DataState.Updated) action).getData(), SingletonParcelable.Fourth.INSTANCE);
            return;
        }
        if (action instanceof DataState.Refreshing) {
            this.viewModel.updateQueueStatus(((DataState.Refreshing) action).getData(), SingletonParcelable.Third.INSTANCE);
        } else if (action instanceof DataState.Loaded) {
            this.viewModel.updateQueueStatus(((DataState.Loaded) action).getData(), SingletonParcelable.Second.INSTANCE);
        } else if (action instanceof DataState.Failure) {
            this.listener.showError(((DataState.Failure) action).getException());
        }
    }
}
