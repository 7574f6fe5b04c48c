/*
 * Operations a radio player exposes: status queries, preparation, playback control, playing a
 * station with or without a listener, skipping, and reading the current station and its name.
 */
package radio.model;

import app.radio.player.RadioPlayerListener;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

public interface RadioPlayer {
    boolean isBuffering();

    boolean isPlaying();

    void prepare();

    void pause();

    void resume();

    void play(RadioStationInfo radioStationInfo);

    void playWithAd(RadioPlayerListener radioPlayerListener, RadioStationInfo radioStationInfo);

    void skipNext();

    void stop();

    RadioStationInfo getCurrentStation();

    String getStationName();
}
