/*
 * Forwards view states from an observed LiveData to a PlaybackEvents receiver, turning each of the
 * Pending, Success, Failure and Error states into the playback event of the same name carrying the
 * same value.
 */
package app.mitezo;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver implements Observer {
    private final PlaybackEvents view;
    
    public ActionObserver(PlaybackEvents view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
    
    @Override
    public void onChanged(Object obj) {
        // A value that is not a ViewState fails this cast with a ClassCastException.
        handleAction((ViewState) obj);
    }
    
    public void handleAction(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "action");
        // The checks run in order and at most one event is sent; any other state, such as
        // ViewState.Tracks, sends nothing.
        if (viewState instanceof ViewState.Pending) {
            view.send(new PlaybackEvents.PlaybackEvent.Pending(((ViewState.Pending)viewState).getValue()));
        } else if (viewState instanceof ViewState.Success) {
            view.send(new PlaybackEvents.PlaybackEvent.Success(((ViewState.Success)viewState).getValue()));
        } else if (viewState instanceof ViewState.Failure) {
            view.send(new PlaybackEvents.PlaybackEvent.Failure(((ViewState.Failure)viewState).getValue()));
        } else if (viewState instanceof ViewState.Error) {
            view.send(new PlaybackEvents.PlaybackEvent.Error(((ViewState.Error)viewState).getValue()));
        }
    }
}
