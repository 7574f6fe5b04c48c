/*
 * Callbacks that hand a host's ad and player view groups to a listener.
 */
package actions;

import android.view.ViewGroup;

public interface AdsCallbacks {
	void onAdsContainer(ViewGroup adsContainer);
	void onPlayerContainer(ViewGroup playerContainer);
}
