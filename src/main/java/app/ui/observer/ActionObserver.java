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

    /**
     * Casts without a check; only ViewState values may be observed.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((ViewState) o);
    }

    /**
     * The three like events all end in updateLike with their liked flag; unmatched states are
     * ignored.
     */
    public void onChanged(ViewState action) {
        if (action instanceof ViewState.ClipSelected) {
            loggedInVM.openClip(((ViewState.ClipSelected) action).getClip());
        } else if (action instanceof ViewState.LikeChanged) {
            loggedInVM.updateLike(((ViewState.LikeChanged) action).getLiked());
        } else if (action instanceof ViewState.LikeAdded) {
            loggedInVM.updateLike(((ViewState.LikeAdded) action).getLiked());
        } else if (action instanceof ViewState.LikeRemoved) {
            loggedInVM.updateLike(((ViewState.LikeRemoved) action).getLiked());
        } else if (action instanceof ViewState.Dismissed) {
            // Dismissal closes through the listener, always passing null.
            listener.onClose(null);
        }
    }
}
