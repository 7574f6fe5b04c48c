/*
 * Turns TimerSetting updates into player binding or release on the radio player fragment; only
 * DurationSetting values are acted on, and other settings are ignored.
 */
package app.radio.observers;

import androidx.lifecycle.Observer;

import app.home2.TimerSetting;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment2;

public final class RadioActionObserver implements Observer<TimerSetting> {

    private final RadioPlayerFragment2 rootView;

    public RadioActionObserver(RadioPlayerFragment2 rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(TimerSetting action){
        handleAction(action);
    }

    public void handleAction(TimerSetting action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof TimerSetting.DurationSetting) {
            // A duration of exactly 0 binds the player; any other value, negative included, calls
            // release3 instead.
            if (((TimerSetting.DurationSetting) action).getDurationMillis() == 0){
                rootView.bindPlayer();
            }else{
                rootView.release3();
            }
        }
    }
}
