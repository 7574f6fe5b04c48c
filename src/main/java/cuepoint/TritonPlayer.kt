package cuepoint

import android.content.Context
import android.os.Bundle
import com.tritondigital.player.TritonPlayer as StationPlayer

/**
 * The app's handle on one Triton station stream: built with the playback settings (station mount,
 * broadcaster, targeting), it starts the stream on resume() and passes state, metadata and cue point
 * callbacks to the listeners set on it. getMetadata() gives the URL it streams from.
 */
class TritonPlayer(context: Context, settings: Bundle) {
    private val player = StationPlayer(context, settings)

    fun setPlaybackListener(listener: StationPlayer.OnStateChangedListener?) {
        player.setOnStateChangedListener(listener)
    }

    fun setMetadataListener(listener: StationPlayer.OnMetaDataReceivedListener?) {
        player.setOnMetaDataReceivedListener(listener)
    }

    fun setCueListener(listener: StationPlayer.OnCuePointReceivedListener?) {
        player.setOnCuePointReceivedListener(listener)
    }

    fun resume() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    /** Drops the stream connection; resume() connects again. */
    fun reset() {
        player.stop()
    }

    fun release() {
        player.release()
    }

    fun getMetadata(): String? {
        return player.streamUrl
    }
}
