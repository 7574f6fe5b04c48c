/*
 * Single callback reporting which station the user selected.
 */
package actions;

import net.selsadex.fm92.model.StationModel;

public interface StationCallbacks {
	void onStationSelected(StationModel station);
}
