/*
 * Callbacks for a cast session starting, stopping, and receiving a station to play.
 */
package actions;

import net.selsadex.fm92.model.StationModel;

public interface CastCallbacks {
	void onCastStart();
	void onCastStop();
	void onCastStation(StationModel station);
}
