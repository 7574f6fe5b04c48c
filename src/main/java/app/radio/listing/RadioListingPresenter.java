/*
 * Presenter that lets the base dispatcher handle each view action first, then applies follow and
 * unfollow requests to the listing view model. onChanged only forwards to dispatch, so observed
 * and direct actions take the same path.
 */
package app.radio.listing;

import kotlin.jvm.internal.Intrinsics;

import app.station.presenter.BiometricEvents;
import app.station.presenter.ViewAction;
import app.station.presenter.ViewActionDispatcher;

import app.radio.listing2.RadioListingViewModel;

public final class RadioListingPresenter extends ViewActionDispatcher {
    private final RadioListingViewModel radioListingViewModel;
    private final BiometricEvents listingView;

    public RadioListingPresenter(BiometricEvents view, RadioListingViewModel radioListingViewModel) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(radioListingViewModel, "radioListingViewModel");
        this.listingView = view;
        this.radioListingViewModel = radioListingViewModel;
    }

    @Override
    public void onChanged(ViewAction obj) {
        dispatch((ViewAction) obj);
    }

    @Override // app.station.presenter.ViewActionDispatcher
    public void dispatch(ViewAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The base handling runs for every action, Empty included, before any check below, so the
        // early return never skips it.
        super.dispatch(action);
        // Empty needs no view model work. AddFollowed and RemoveFollowed pass their show to the
        // matching view model call, and any other action ends after the base handling.
        if (action instanceof ViewAction.Empty) {
            return;
        }
        if (action instanceof ViewAction.AddFollowed) {
            this.radioListingViewModel.addFollowedShow(((ViewAction.AddFollowed) action).getShow());
        } else if (action instanceof ViewAction.RemoveFollowed) {
            this.radioListingViewModel.removeFollowedShow(((ViewAction.RemoveFollowed) action).getShow());
        }
    }
}
