/*
 * Maps library refresh states onto the list view model: Loading calls showEmptyIfNone, Loaded
 * calls onNoMatchingItems, and any other state does nothing.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import app.core2.LibraryViewModel;
import app.podcast.list2.BaseListViewModel;

import java.util.Objects;

public final class LandingActionObserver implements Observer {
    private final BaseListViewModel landingVM;

    public LandingActionObserver(BaseListViewModel landingVM) {
        this.landingVM = landingVM;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((LibraryViewModel.RefreshState) o);
    }

    public void onChanged(LibraryViewModel.RefreshState action) {
        // Matching uses equals against the singleton instances, so a null or unknown action falls
        // through both branches.
        if (Objects.equals(action, LibraryViewModel.RefreshState.Loading.INSTANCE)) {
            landingVM.showEmptyIfNone();
        } else if (Objects.equals(action, LibraryViewModel.RefreshState.Loaded.INSTANCE)) {
            landingVM.onNoMatchingItems();
        }
    }
}
