/*
 * Turns station pager events into home navigation calls, using the host fragment's activity for
 * back handling.
 */
package app.pager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.content.RadioStationResponse;
import app.core2.ScreenNavigator;
import app.settings.BaseSheetFragment;

public final class StationSelectionHandler implements StationSelectionListener {

    private final BaseSheetFragment hostFragment;

    public StationSelectionHandler(BaseSheetFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.hostFragment = fragment;
    }

    @Override
    public void onBack() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = hostFragment.requireActivity();
        activity.onBackPressed();
        // openSocialItem is called with null only after the back press has been dispatched.
        ScreenNavigator.HomeNavigation.INSTANCE.openSocialItem(null);
    }

    @Override
    public void onStationSelected(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        ScreenNavigator.HomeNavigation.INSTANCE.openSocialItem(station);
    }
}
