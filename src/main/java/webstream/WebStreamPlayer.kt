/*
 * Drives one ExoPlayer at a time for a station given as a stream URL, turning ExoPlayer's
 * callbacks into the app's PlaybackState values and into track cues read from the stream's
 * metadata. play() has to come first: until it has built a player and stored the station, resume
 * and pause do nothing and the state callbacks return early. The class registers itself as its own
 * ExoPlayer listener and fans each event out over a copy of its listener set, so a listener added
 * during a callback does not disturb the loop.
 */
package webstream

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import radio.model.PlaybackListener
import radio.model.WebStreamInfo
import rz.Cue
import rz.RadioPlayer
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

/**
 * Plays a station given as a plain stream URL (WebStreamInfo) with ExoPlayer, and reports its
 * states and the stream's track titles to the added listeners. Only the provider name is parceled;
 * the player is rebuilt by the next play().
 */
class WebStreamPlayer(private val providerName: String) : RadioPlayer, Player.Listener {
    private var player: ExoPlayer? = null
    private var stationInfo: RadioStationInfo? = null
    /**
     * Insertion-ordered and without duplicates: a listener added twice is notified once, in the
     * order it was first added.
     */
    private val listeners = LinkedHashSet<PlaybackListener>()

    override fun addListener(listener: PlaybackListener) {
        listeners.add(listener)
    }

    override fun play(context: Context, stationInfo: RadioStationInfo) {
        // Throws ClassCastException if the playback info is not WebStreamInfo.
        val info = stationInfo.playbackInfo as WebStreamInfo
        this.stationInfo = stationInfo
        // Releasing the old player before building the next keeps a second play() from leaving two
        // streams running.
        player?.release()
        player = ExoPlayer.Builder(context).build().also {
            it.addListener(this)
            it.setMediaItem(MediaItem.fromUri(info.streamUrl))
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun resume(context: Context) {
        player?.playWhenReady = true
    }

    override fun pause(context: Context) {
        player?.playWhenReady = false
    }

    override fun release() {
        player?.let {
            it.removeListener(this)
            it.release()
        }
        // With the player null, resume and pause do nothing until play() builds a new one;
        // listeners are dropped too, so they must be added again.
        player = null
        listeners.clear()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val station = stationInfo ?: return
        val state = when (playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.CONNECTING
            // READY alone does not mean sound: a buffered but paused stream is READY with
            // playWhenReady false and reports STOPPED.
            Player.STATE_READY -> if (player?.playWhenReady == true) PlaybackState.PLAYING(station) else PlaybackState.STOPPED(station)
            Player.STATE_ENDED -> PlaybackState.STOPPED(station)
            else -> PlaybackState.IDLE
        }
        notifyState(state)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val station = stationInfo ?: return
        // Only a ready player turns a play/pause toggle into PLAYING or STOPPED; while buffering,
        // onPlaybackStateChanged has already reported CONNECTING.
        if (player?.playbackState == Player.STATE_READY) {
            notifyState(if (playWhenReady) PlaybackState.PLAYING(station) else PlaybackState.STOPPED(station))
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Errors are passed on even before any station is set, since ERROR carries no station.
        notifyState(PlaybackState.ERROR(error))
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        val title = mediaMetadata.title?.toString()
        if (title.isNullOrEmpty()) return
        // Without an artist tag the title is split at the first " - ": "Artist - Song" gives
        // artist "Artist" and track "Song"; a title with no separator gives artist "" and the
        // whole title as the track.
        val artist = mediaMetadata.artist?.toString() ?: title.substringBefore(" - ", "")
        val track = if (mediaMetadata.artist != null) title else title.substringAfter(" - ")
        val cue = StreamTrack(Cue.TrackCue(track, artist))
        for (listener in listeners.toList()) {
            listener.onStationStarted(cue)
        }
    }

    private fun notifyState(state: PlaybackState) {
        for (listener in listeners.toList()) {
            listener.onPlaybackStateChanged(state)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the provider name goes into the parcel; createFromParcel reads it back, and a null
        // string becomes "".
        out.writeString(providerName)
    }

    override fun toString(): String = "WebStreamPlayer($providerName)"

    /** A track cue read from the stream's own title. */
    private class StreamTrack(private val track: Cue.TrackCue) : Cue() {
        override fun getCueType(): Cue.CueType = Cue.CueType.TRACK
        override fun getTrackCue(): Cue.TrackCue = track
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebStreamPlayer> = object : Parcelable.Creator<WebStreamPlayer> {
            override fun createFromParcel(parcel: Parcel): WebStreamPlayer = WebStreamPlayer(parcel.readString() ?: "")

            override fun newArray(size: Int): Array<WebStreamPlayer?> = arrayOfNulls(size)
        }
    }
}
