package app.radio.listing2;

import net.selsadex.fm92.view.fragments.radio.RadioState;

import app.view.base.ViewHost;

/**
 * The part of the radio listing view that the station detail's list (app.radio.ui.RadioView) shares:
 * render a RadioState and drop the inflated views.
 */
public interface BaseRadioView extends ViewHost {

    void showFilter(RadioState state);

    void hideProgress();
}
