/*
 * Single callback that asks the listener to show one station's detail.
 */
package actions;

import net.selsadex.fm92.model.StationModel;

public interface DetailCallbacks {
	void onStationDetail(StationModel station);
}
