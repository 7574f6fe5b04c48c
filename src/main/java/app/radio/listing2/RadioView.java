/*
 * Extends BaseRadioView with showing a filter from a RadioState, showing a player through a
 * no-argument function, refreshing, hiding progress and a screen title.
 */
package app.radio.listing2;

import net.selsadex.fm92.view.fragments.radio.RadioState;

import app.view.base.ViewHost;

public interface RadioView extends BaseRadioView {

    void showFilter(RadioState state);

    void showPlayer(kotlin.jvm.functions.Function0 function);

    void refresh();
    void hideProgress();

    String getScreenTitle();
}
