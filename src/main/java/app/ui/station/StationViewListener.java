/*
 * Callback contract for binding a container, station and ad listeners to a station, and for
 * signalling that the station was reset.
 */
package app.ui.station;

import android.view.ViewGroup;

import net.selsadex.fm92.model.StationModel;

import ui.ads.AdClickListener;
import ui.ads.AdLifecycleListener;

public interface StationViewListener {
    void bind(ViewGroup listener, StationModel model, AdLifecycleListener adListener, AdClickListener clickHandler);

    void onStationReset();
}
