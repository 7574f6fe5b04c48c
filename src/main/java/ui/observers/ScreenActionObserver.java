/*
 * Maps ContentState emissions to episode UI states in the detail view model. SeriesSelected sets
 * Empty under the series id, EpisodeReady sets Loading and EpisodeSelected sets Idle under the
 * episode's id, and Failure passes its exception to the listener's showError.
 */
package ui.observers;

import androidx.lifecycle.Observer;

import app.clips2.ErrorAwareClipActions;
import app.content.UiState;
import app.content.state.ContentState;
import app.downloads.PodcastDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionObserver implements Observer {
    private final ErrorAwareClipActions listener;
    private final PodcastDetailViewModel viewModel;

    public ScreenActionObserver(PodcastDetailViewModel viewModel, ErrorAwareClipActions listener) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object o) {
        // The cast assumes only ContentState values are emitted; a null value fails the check in
        // handleAction.
        handleAction((ContentState) o);
    }

    public void handleAction(ContentState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ContentState.SeriesSelected) {
            // This branch keys the update by series id, whereas the two episode branches below use
            // the episode data's id.
            this.viewModel.onEpisodeStateChanged(((ContentState.SeriesSelected) action).getSeriesId(), UiState.Empty.INSTANCE);
            return;
        }
        if (action instanceof ContentState.EpisodeReady) {
            this.viewModel.onEpisodeStateChanged(((ContentState.EpisodeReady) action).getEpisodeData().getId(), UiState.Loading.INSTANCE);
        } else if (action instanceof ContentState.EpisodeSelected) {
            this.viewModel.onEpisodeStateChanged(((ContentState.EpisodeSelected) action).getEpisodeData().getId(), UiState.Idle.INSTANCE);
        } else if (action instanceof ContentState.Failure) {
            this.listener.showError(((ContentState.Failure) action).getException());
        }
    }
}
