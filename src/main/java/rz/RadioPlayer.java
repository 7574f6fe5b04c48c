package rz;

import android.content.Context;
import android.os.Parcelable;

import radio.model.PlaybackListener;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

/**
 * A station's player as the radio service drives it: it travels with the station (Parcelable),
 * plays it, reports to the listeners added after play(), and is released when the station changes.
 */
public interface RadioPlayer extends Parcelable {
    void addListener(PlaybackListener listener);

    void play(Context context, RadioStationInfo stationInfo);

    void pause(Context context);

    void release();

    /** Picks playback up again after pause(); players that stop on pause() start over. */
    default void resume(Context context) {
    }

    /** Moves on within the stream; a live stream has nothing to skip to by default. */
    default void skipNext(Context context) {
    }

    /** Called once the player is the service's current one; playback already began in play(). */
    default void attach(Context context) {
    }
}
