package app.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import likestate.LikeState;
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
        // Only the Paused, Idle and Stopped view states change the like state; any other ViewState
        // subtype is ignored and the view model is left untouched.
        if (value instanceof ViewState.Paused) {
            viewModel.updateLikeState(((ViewState.Paused) value).getTrack(), LikeState.Paused.INSTANCE);
        } else if (value instanceof ViewState.Idle) {
            viewModel.updateLikeState(((ViewState.Idle) value).getTrack(), LikeState.Idle.INSTANCE);
        } else if (value instanceof ViewState.Stopped) {
            viewModel.updateLikeState(((ViewState.Stopped) value).getTrack(), LikeState.Stopped.INSTANCE);
        }
    }
}
