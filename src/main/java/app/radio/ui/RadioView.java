/*
 * Contract for the radio list view, combining the base radio view and biometric state rendering.
 */
package app.radio.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.radio.listing2.BaseRadioView;
import app.station.presenter.BiometricEvents;

import ui.dialog.ErrorDialogDisplay;
import ui.main.MainScreenActions;

public interface RadioView extends BaseRadioView, BiometricEvents {

    void setStationName(String s);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    /**
     * Supplies the host activity, the screen action listener and the error dialog display that the
     * view uses for callbacks and errors.
     */
    void bind(FragmentActivity activity, MainScreenActions mainScreenActions, ErrorDialogDisplay errorDialogDisplay);
}
