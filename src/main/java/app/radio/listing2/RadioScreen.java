/*
 * Combines RadioView with BiometricEvents and adds a setter for the swipe-refresh listener and
 * showPage, which takes an activity, main callbacks and an error dialog display.
 */
package app.radio.listing2;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.MainCallbacks;

import app.station.presenter.BiometricEvents;

import ui.dialog.ErrorDialogDisplay;

public interface RadioScreen  extends RadioView, BiometricEvents {
    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);
    void showPage(FragmentActivity fragmentManager, MainCallbacks callbacks, ErrorDialogDisplay dialogDisplay);
}
