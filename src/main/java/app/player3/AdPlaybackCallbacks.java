/*
 * Ad lifecycle callbacks that hand playback back to the current radio station. release restarts
 * the station and reloads it into the cast view model. restore reloads it together with the ad
 * bundle and starts playback only when casting is ready. save keeps no state.
 */
package app.player3;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

import ui.ads.AdLifecycleListener;

import app.core2.RadioViewModel;
import app.state2.CastPlaybackViewModel;

public final class AdPlaybackCallbacks implements AdLifecycleListener {

    private final Context context;
    private final RadioViewModel radioVM;
    private final CastPlaybackViewModel castingVM;

    public AdPlaybackCallbacks(Context context, RadioViewModel radioVM, CastPlaybackViewModel castingVM) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(radioVM, "radioVM");
        Intrinsics.checkNotNullParameter(castingVM, "castingVM");
        this.context = context;
        this.radioVM = radioVM;
        this.castingVM = castingVM;
    }

    @Override
    public void release() {
        // Plays using the cast view model's current readiness as the flag, then reloads the
        // station for casting if one is selected.
        radioVM.playCurrentStation(context, castingVM.isPlaybackReady());
        RadioStationInfo radioStationInfo = radioVM.getCurrentStation().getValue();
        // With no station selected there is nothing to reload.
        if (radioStationInfo != null) {
            CastPlaybackViewModel.loadStationWithDefaults(castingVM, radioStationInfo, null, 2, null);
        }
    }

    @Override
    public void save(Bundle ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public boolean restore(Bundle ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        RadioStationInfo radioStationInfo = radioVM.getCurrentStation().getValue();
        if (radioStationInfo != null) {
            // Unlike release, this passes the ad bundle along with the station.
            castingVM.loadStation(radioStationInfo, ad);
        }
        if (castingVM.isPlaybackReady()) {
            radioVM.playCurrentStation(context, true);
        }
        // Readiness is read again after loadStation, so the result reflects the state after
        // loading.
        return castingVM.isPlaybackReady();
    }
}
