/*
 * Wraps one underlying radio player at a time behind the rz.RadioPlayer interface, and can be
 * written to a Parcel. Each play call builds a fresh player and a fresh RadioPlayerListener relay,
 * and addListener feeds only that relay. Listeners added before the first play are therefore
 * dropped, and those added before a later play stay on the old relay. The other controls act on
 * whatever player the last play created and do nothing before it. Only the cache flag survives
 * parcelling; the next play rebuilds the player and relay.
 */
package app.radio.player;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import radio.model.PlaybackListener;

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;

public final class RadioPlayer implements rz.RadioPlayer {

    /**
     * Null until the first play, then replaced by each later play.
     */
    private radio.model.RadioPlayer player;
    /**
     * Created together with the player in play; it receives that player's callbacks and fans them
     * out to the listeners added here.
     */
    private RadioPlayerListener listenerRelay;
    private final boolean cacheEnabled;

    public RadioPlayer(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public void addListener(PlaybackListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RadioPlayerListener relay = this.listenerRelay;
        if (relay != null) {
            relay.addListener(listener);
        }
    }

    @Override
    public void play(Context context, RadioStationInfo stationInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stationInfo, "stationInfo");
        radio.model.RadioPlayer radioPlayer = this.player;
        // The previous player, if any, gets resume() before the field is overwritten, after which
        // this class holds no reference to it.
        if (radioPlayer != null) {
            radioPlayer.resume();
        }
        radio.model.RadioPlayer radioPlayer2 = new AstroRadioPlayer(context, this.cacheEnabled);
        this.player = radioPlayer2;
        // The relay is tied to the new player so its state callbacks can query that player's
        // current station and controls.
        RadioPlayerListener relay = new RadioPlayerListener(radioPlayer2);
        this.listenerRelay = relay;
        radioPlayer2.playWithAd(relay, stationInfo);
    }

    @Override
    public void skipNext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        radio.model.RadioPlayer radioPlayer = this.player;
        if (radioPlayer != null) {
            radioPlayer.skipNext();
        }
    }

    @Override
    public void pause(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        radio.model.RadioPlayer radioPlayer = this.player;
        if (radioPlayer != null) {
            radioPlayer.stop();
        }
    }

    /**
     * Returns the current player's station name, or null before the first play.
     */
    public final String getCurrentUrl() {
        radio.model.RadioPlayer radioPlayer = this.player;
        if (radioPlayer != null) {
            return radioPlayer.getStationName();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void release() {
        radio.model.RadioPlayer radioPlayer = this.player;
        // Stops and then resumes the current player, then clears the relay's listeners; both
        // fields keep their objects, so a later play still replaces them.
        if (radioPlayer != null) {
            radioPlayer.stop();
            radioPlayer.resume();
        }
        RadioPlayerListener relay = this.listenerRelay;
        if (relay != null) {
            relay.clearListeners();
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        out.writeInt(this.cacheEnabled ? 1 : 0);
    }

    public static final class RadioPlayerCreator implements Parcelable.Creator {
        @Override
        public final RadioPlayer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RadioPlayer(parcel.readInt() != 0);
        }

        @Override
        public final RadioPlayer[] newArray(int size) {
            return new RadioPlayer[size];
        }
    }

    public static final Parcelable.Creator<RadioPlayer> CREATOR = new RadioPlayerCreator();
}
