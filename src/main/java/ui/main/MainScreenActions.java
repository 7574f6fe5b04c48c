/*
 * Joins the nine callback interfaces the main screen's views call into one contract and adds
 * popBack for back navigation, so a single controller can serve all of them.
 */
package ui.main;

import actions.AdsCallbacks;
import actions.CastCallbacks;
import actions.EventCallbacks;
import actions.PlayerCallbacks;
import actions.PlaybackCallbacks;
import actions.ScreenListener;
import search3.MessageSink;
import search3.Refreshable;
import search3.GenreListener;

public interface MainScreenActions extends MessageSink, AdsCallbacks, GenreListener, EventCallbacks, PlayerCallbacks, PlaybackCallbacks, Refreshable, CastCallbacks, ScreenListener {
    void popBack();
}
