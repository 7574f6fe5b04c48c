/*
 * Receives UiState values as a lifecycle observer, opens an episode screen for the first
 * ShareTarget found in the new items, then hands the same state to the root CategoryView to
 * render. For a Refreshed state the search goes one level deeper, into the items of the first
 * EventSection; for Success it scans the top-level items.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.content.EventSection;
import app.content.ShareTarget;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core2.ScreenNavigator;

import app.screens.UiState;

import category.CategoryView;

import kotlin.collections.CollectionsKt;

public final class ActionDispatcher implements Observer {
    private final CategoryView rootView;

    public ActionDispatcher(CategoryView rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    private final void openFirstEpisode(List list) {
        // Skips elements that are not ShareTarget; an empty list, or one with no ShareTarget,
        // opens nothing.
        ShareTarget target = (ShareTarget) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance((Iterable) list, ShareTarget.class));
        if (target != null) {
            ScreenNavigator.HomeNavigation.INSTANCE.openEpisode(target);
        }
    }

    @Override
    public void onChanged(Object action) {
        // A value that is not a UiState fails this cast with ClassCastException.
        dispatch((UiState) action);
    }

    public void dispatch(UiState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof UiState.Refreshed) {
            EventSection eventSection = (EventSection) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance((Iterable) ((UiState.Refreshed) action).getItems(), EventSection.class));
            if (eventSection != null) {
                openFirstEpisode(eventSection.getItems());
            }
        } else if (action instanceof UiState.Success) {
            openFirstEpisode(((UiState.Success) action).getItems());
        }
        // Rendering runs after any navigation and for every state, including states that are
        // neither Refreshed nor Success.
        this.rootView.render(action);
    }
}
