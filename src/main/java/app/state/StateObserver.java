/*
 * Maps each like-request view state to a screen state for its track on the station tracks view
 * model: pending becomes Paused, success becomes Idle and failure becomes Stopped. Any other
 * ViewState subtype is ignored.
 */
package app.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import tracks.ScreenState;
import app.starwars.ui.StationTracksViewModel;
import app.mitezo.ViewState;

public final class StateObserver implements Observer<ViewState> {

    private final StationTracksViewModel viewModel;

    public StateObserver(StationTracksViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ViewState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The branches are exclusive, so each change makes at most one updateLikeState call.
        if (value instanceof ViewState.Pending) {
            viewModel.updateLikeState(((ViewState.Pending) value).getTrack(), ScreenState.Paused.INSTANCE);
        } else if (value instanceof ViewState.Success) {
            viewModel.updateLikeState(((ViewState.Success) value).getTrack(), ScreenState.Idle.INSTANCE);
        } else if (value instanceof ViewState.Failure) {
            viewModel.updateLikeState(((ViewState.Failure) value).getTrack(), ScreenState.Stopped.INSTANCE);
        }
    }
}
