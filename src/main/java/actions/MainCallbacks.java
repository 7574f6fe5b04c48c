/*
 * Combines message, ad, genre, station, detail, playback, screen, refresh and event callbacks into
 * one interface, adding only a campaign list request.
 */
package actions;

import search3.MessageSink;
import search3.Refreshable;
import search3.GenreListener;

public interface MainCallbacks extends MessageSink, AdsCallbacks, GenreListener, StationCallbacks, DetailCallbacks, PlaybackCallbacks, ScreenListener, Refreshable, EventListener {
	void onCampaignList();
}
