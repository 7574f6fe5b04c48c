/*
 * Routes each ViewState a LiveData emits. Track lists become the screens view model's latest list.
 * Success, Failure and Pending payloads go to updateMiteZo. Error payloads go to the podcast
 * listener. The raw Observer entry point casts and forwards to the typed overload.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import app.account.ui.ScreensViewModel;
import app.podcast.listener.PodcastListener;
import app.mitezo.ViewState;

public final class ActionObserver implements Observer {
    private final ScreensViewModel loggedInVM;
    private final PodcastListener listener;

    public ActionObserver(ScreensViewModel loggedInVM, PodcastListener listener) {
        this.loggedInVM = loggedInVM;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object o) {
        // A value that is not a ViewState throws ClassCastException here; null passes the cast and
        // then matches no branch.
        onChanged((ViewState) o);
    }

    /**
     * The three like states all end in updateMiteZo with their track; unmatched states are
     * ignored.
     */
    public void onChanged(ViewState action) {
        if (action instanceof ViewState.Tracks) {
            // The Tracks payload is cast to a raw List with no element check before it is stored
            // as the latest list.
            loggedInVM.setLatest((java.util.List) ((ViewState.Tracks) action).getData());
        } else if (action instanceof ViewState.Success) {
            loggedInVM.updateMiteZo(((ViewState.Success) action).getData());
        } else if (action instanceof ViewState.Failure) {
            loggedInVM.updateMiteZo(((ViewState.Failure) action).getData());
        } else if (action instanceof ViewState.Pending) {
            loggedInVM.updateMiteZo(((ViewState.Pending) action).getData());
        } else if (action instanceof ViewState.Error) {
            // A failed like goes to the listener's error handling.
            listener.onError(((ViewState.Error) action).getData());
        }
    }
}
