/*
 * Fans each TritonPlayer callback out to an insertion-ordered set of PlaybackListeners, in the
 * order they were added, with the station fixed at construction. A listener added twice is called
 * only once, since the set drops duplicates. Each loop walks a copy of the set, so a listener can
 * add a listener or call release during a callback without disturbing the iteration.
 */
package app.radio

import android.os.Bundle
import com.tritondigital.player.TritonPlayer
import radio.model.PlaybackListener
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

/**
 * Receives one Triton player's state, metadata and cue point callbacks for a station and hands
 * them to the added listeners as playback states and cues (cue points start, metadata stop).
 */
class StationListenerHub(private val stationInfo: RadioStationInfo) :
    TritonPlayer.OnStateChangedListener,
    TritonPlayer.OnMetaDataReceivedListener,
    TritonPlayer.OnCuePointReceivedListener {

    private val listeners = LinkedHashSet<PlaybackListener>()

    fun addListener(listener: PlaybackListener) {
        listeners.add(listener)
    }

    fun release() {
        // After this, no callback reaches anyone until listeners are added again.
        listeners.clear()
    }

    override fun onStateChanged(player: TritonPlayer, state: Int) {
        // Any state code not listed here maps to STOPPED with the station.
        val playbackState = when (state) {
            TritonPlayer.STATE_CONNECTING -> PlaybackState.CONNECTING
            TritonPlayer.STATE_PLAYING -> PlaybackState.PLAYING(stationInfo)
            TritonPlayer.STATE_ERROR -> PlaybackState.ERROR(IllegalStateException("Stream error: ${stationInfo.getStationName()}"))
            TritonPlayer.STATE_RELEASED -> PlaybackState.IDLE
            else -> PlaybackState.STOPPED(stationInfo)
        }
        for (listener in listeners.toList()) {
            listener.onPlaybackStateChanged(playbackState)
        }
    }

    override fun onMetaDataReceived(player: TritonPlayer, metadata: Bundle) {
        // One CuePoint is built per callback and shared by all listeners.
        val cue = CuePoint(metadata)
        for (listener in listeners.toList()) {
            listener.onStationStopped(cue)
        }
    }

    override fun onCuePointReceived(player: TritonPlayer, cuePoint: Bundle) {
        val cue = CuePoint(cuePoint)
        for (listener in listeners.toList()) {
            listener.onStationStarted(cue)
        }
    }
}
