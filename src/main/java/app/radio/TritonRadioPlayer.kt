/*
 * Plays a radio station through a TritonPlayer configured from a settings Bundle plus the
 * station's mount, broadcaster and name. play builds a fresh player and one StationListenerHub
 * that receives its playback, metadata and cue events. release detaches those listeners and frees
 * both. Only the constructor Bundle goes into a Parcel, so a restored instance has no player until
 * play is called.
 */
package app.radio

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import cuepoint.TritonPlayer
import radio.model.PlaybackListener
import radio.model.TritonInfo
import rz.RadioPlayer
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

class TritonRadioPlayer(private val args: Bundle?) : RadioPlayer {
    private var player: TritonPlayer? = null
    private var stationListener: StationListenerHub? = null
    private fun createTargetingBundle(): Bundle {
        val parmeters: HashMap<String, String> = HashMap()
        parmeters["dist"] = "sphradio-android"
        var answer = args
        // With no or an empty constructor Bundle, defaults are built. A supplied Bundle is reused
        // and only gains targeting parameters if it lacks them; keys added here and in
        // createPlaybackBundle land in args itself, so writeToParcel writes them too.
        if (answer == null || answer.isEmpty) {
            answer = Bundle()
            answer.putBoolean("targeting_location_tracking_enabled", true)
            answer.putString("PlayerServicesRegion", "AP")
            answer.putBoolean("timeshift_enabled", false)
            answer.putInt("low_delay", 0)
            answer.putSerializable("targeting_params", parmeters)
        } else if (answer.getSerializable("targeting_params") == null) {
            answer.putSerializable("targeting_params", parmeters)
        }
        return answer
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun addListener(listener: PlaybackListener) {
        // Before the first play there is no hub, and the listener is dropped.
        val current = stationListener
        if (current != null) {
            current.addListener(listener)
        }
    }

    override fun release() {
        val localPlayer = player
        if (localPlayer != null) {
            // Pausing and clearing the three listeners precede reset and release. Nulling player
            // afterwards makes resume and pause no-ops.
            localPlayer.pause()
            localPlayer.setPlaybackListener(null)
            localPlayer.setMetadataListener(null)
            localPlayer.setCueListener(null)
            localPlayer.reset()
            localPlayer.release()
            player = null
        }
        stationListener?.release()
    }

    override fun play(context: Context, stationInfo: RadioStationInfo) {
        val radioInfo = stationInfo.playbackInfo as TritonInfo
        val bundle = createPlaybackBundle(radioInfo)
        // Any earlier player is released before the new one replaces it.
        player?.release()
        val localPlayer = TritonPlayer(context, bundle)
        player = localPlayer
        // One hub serves all three listener kinds; addListener attaches to it.
        stationListener = StationListenerHub(stationInfo).also {
            localPlayer.setPlaybackListener(it)
            localPlayer.setMetadataListener(it)
            localPlayer.setCueListener(it)
        }
        localPlayer.resume()
    }

    override fun resume(context: Context) {
        player?.let {
            it.resume()
        }
    }

    override fun pause(context: Context) {
        player?.let {
            it.pause()
        }
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeBundle(args)
    }

    /**
     * Adds an empty mediaItemMetadata Bundle and the station identifiers to the targeting Bundle.
     */
    fun createPlaybackBundle(playbackInfo: TritonInfo): Bundle {
        val rawData = Bundle()
        val bundle = createTargetingBundle()
        bundle.putBundle("mediaItemMetadata", rawData)
        bundle.putString("station_mount", playbackInfo.getTritonStationMount())
        bundle.putString("station_broadcaster", playbackInfo.getTritonBroadcaster())
        bundle.putString("station_name", playbackInfo.getTritonStationName())
        return bundle
    }

    fun getCurrentMetadata(): String? {
        return player?.getMetadata()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TritonRadioPlayer> = object : Parcelable.Creator<TritonRadioPlayer> {
            override fun createFromParcel(parcel: Parcel): TritonRadioPlayer {
                // Rebuilds from the saved Bundle alone, read with this class's loader.
                return TritonRadioPlayer(parcel.readBundle(TritonRadioPlayer::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<TritonRadioPlayer?> {
               return arrayOfNulls(size)
            }
        }
    }
}
