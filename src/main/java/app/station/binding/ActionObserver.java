/*
 * Listens to a LiveData of ViewState values and routes each one by kind. Tracks data goes to
 * showTracks; Success, Failure and Pending data go to updateMiteZo; Error data goes to the
 * listener's showError; any other kind is ignored.
 */
package app.station.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.mitezo.ViewState;

import app.trackactions.TrackActionListener;

import tracks.TracksLikedViewModel;

public final class ActionObserver implements Observer {
    private final TracksLikedViewModel viewModel;
    private final TrackActionListener listener;

    public ActionObserver(TracksLikedViewModel viewModel, TrackActionListener listener) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object viewState) {
        // Casts without checking, so a value that is not a ViewState throws ClassCastException,
        // and a null value fails the parameter check in dispatch.
        dispatch((ViewState) viewState);
    }

    /**
     * The checks run in order and each matched kind calls exactly one target, so only the first
     * matching instanceof branch acts.
     */
    public void dispatch(ViewState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ViewState.Tracks) {
            this.viewModel.showTracks(((ViewState.Tracks) action).getData());
            return;
        }
        if (action instanceof ViewState.Success) {
            // Liked, Unliked and Pending all call updateMiteZo, so the view model tells them
            // apart only by the data passed.
            this.viewModel.updateMiteZo(((ViewState.Success) action).getData());
            return;
        }
        if (action instanceof ViewState.Failure) {
            this.viewModel.updateMiteZo(((ViewState.Failure) action).getData());
        } else if (action instanceof ViewState.Pending) {
            this.viewModel.updateMiteZo(((ViewState.Pending) action).getData());
        } else if (action instanceof ViewState.Error) {
            this.listener.showError(((ViewState.Error) action).getData());
        }
    }
}
