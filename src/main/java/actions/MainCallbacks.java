package actions;

import search3.MessageSink;
import search3.Refreshable;
import browse.Searchable;

/**
 * The single interface MainPresenter implements. onCampaignList is the only method declared here.
 */
public interface MainCallbacks extends MessageSink, AdsCallbacks, Searchable, StationCallbacks, DetailCallbacks, PlaybackCallbacks, ScreenListener, Refreshable, AnalyticsCallbacks {
	void onCampaignList();
}
