/*
 * Maps radio PlaybackState values onto the player controller's states and hands them to the radio
 * fragment. Each new state carries null data, and any state outside the four handled ones produces
 * no call.
 */
package app.radio.observers;

import androidx.lifecycle.Observer;

import app.clips.BasePlayerController;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.radioplayer.RadioPlayerFragment2;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

public final class RadioPlaybackObserver implements Observer<PlaybackState> {

    private final RadioPlayerFragment2 rootView;

    public RadioPlaybackObserver(RadioPlayerFragment2 rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    @Override
    public void onChanged(PlaybackState action){
        // onChanged delegates so the mapping can also be called directly.
        handlePlaybackState(action);
    }

    public void handlePlaybackState(PlaybackState action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof PlaybackState.CONNECTING) {
            // Connecting is shown as Stopped, not as a loading state, until PLAYING arrives.
            BasePlayerController.PlayerState.Stopped state = new BasePlayerController.PlayerState.Stopped(null);
            rootView.handleState(state);
        } else if (action instanceof PlaybackState.PLAYING) {
            BasePlayerController.PlayerState.Playing state = new BasePlayerController.PlayerState.Playing(null);
            rootView.handleState(state);
        } else if (action instanceof PlaybackState.STOPPED) {
            // STOPPED and IDLE both map to Paused, so the fragment cannot tell them apart.
            BasePlayerController.PlayerState.Paused state = new BasePlayerController.PlayerState.Paused(null);
            rootView.handleState(state);
        } else if (action instanceof PlaybackState.IDLE) {
            BasePlayerController.PlayerState.Paused state = new BasePlayerController.PlayerState.Paused(null);
            rootView.handleState(state);
        }
    }
}
