/*
 * Lifecycle observer that turns each schedule state into a radio screen state for the root view,
 * then passes the same state on to the listing view model. The view is always updated before the
 * view model sees the state.
 */
package app.radio.listing;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.radio.listing2.RadioListingViewModel;
import app.radio.listing2.BaseRadioView;
import app.radio.listing2.ScheduleState;

import net.selsadex.fm92.view.fragments.radio.RadioState;

public final class RadioActionObserver implements Observer<ScheduleState> {
    private final BaseRadioView rootView;
    private final RadioListingViewModel viewModel;

    public RadioActionObserver(BaseRadioView rootView, RadioListingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.rootView = rootView;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ScheduleState obj) {
        // Observer entry point; all handling happens in dispatchAction, so direct calls and
        // observed changes behave the same.
        dispatchAction((ScheduleState) obj);
    }

    public void dispatchAction(ScheduleState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each branch takes its subtype's payload and wraps it in the matching RadioState. A
        // station becomes StationState, a flagged list ResultsState, a plain list ItemsState, a
        // selection ScheduleShowState with its schedule data and chosen show, and an error
        // ErrorState. An unmatched subtype leaves the view unchanged.
        if (action instanceof ScheduleState.ScheduleStation) {
            this.rootView.showFilter(new RadioState.StationState(((ScheduleState.ScheduleStation) action).getStation()));
        } else if (action instanceof ScheduleState.ScheduleListFlagged) {
            this.rootView.showFilter(new RadioState.ResultsState(((ScheduleState.ScheduleListFlagged) action).getList()));
        } else if (action instanceof ScheduleState.ScheduleList) {
            this.rootView.showFilter(new RadioState.ItemsState(((ScheduleState.ScheduleList) action).getList()));
        } else if (action instanceof ScheduleState.ScheduleSelection) {
            ScheduleState.ScheduleSelection scheduleSelection = (ScheduleState.ScheduleSelection) action;
            this.rootView.showFilter(new RadioState.ScheduleShowState(scheduleSelection.getScheduleData(), scheduleSelection.getSelectedShow()));
        } else if (action instanceof ScheduleState.ScheduleError) {
            this.rootView.showFilter(new RadioState.ErrorState(((ScheduleState.ScheduleError) action).getError()));
        }
        // This runs for every action, including unmatched ones, so the view model receives each
        // state even when the view is not redrawn.
        this.viewModel.dispatchListingAction(action);
    }
}
