/*
 * Contract for a station view that is attached with saved state, a container, the station, and ad
 * lifecycle and click listeners, and is later detached.
 */
package app.ui.station;

import android.os.Bundle;
import android.view.ViewGroup;

import net.selsadex.fm92.model.StationModel;

import ui.ads.AdClickListener;
import ui.ads.AdLifecycleListener;

public interface StationView {
    void attach(Bundle savedInstanceState, ViewGroup listener, StationModel model, AdLifecycleListener adListener, AdClickListener clickHandler);

    void detach();
}
