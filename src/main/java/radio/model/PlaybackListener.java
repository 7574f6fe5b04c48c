/*
 * Callbacks for playback state changes and for a station starting or stopping, each with a Cue.
 */
package radio.model;

import rz.Cue;

import sg.com.selsadex.internal.radiomodule.model.PlaybackState;

public interface PlaybackListener {
    void onPlaybackStateChanged(PlaybackState playbackState);

    void onStationStarted(Cue cue);

    void onStationStopped(Cue cue);
}
