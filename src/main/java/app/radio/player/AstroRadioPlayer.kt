package app.radio.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import pb.q_2
import radio.model.AstroInfo
import radio.model.RadioPlayer
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo
import v9.s_2

class AstroRadioPlayer(
    private val context: Context,
    private val allowCache: Boolean
) : RadioPlayer {
    /**
     * Null when allowCache is false, when construction failed, or after resume or stop drops it.
     */
    private var simplePlayer: s_2? = null

    private var stationInfo: RadioStationInfo? = null
    private var listener: RadioPlayerListener? = null
    // Local player, fed with HLS sources
    private val defaultPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    // Currently active player (defaults to the local player)
    private var activePlayer: Player = defaultPlayer

    init {
        // Apply audio attributes to the local player
        val audioAttributes = AudioAttributes.Builder()
            .f(1)
            .c(2)
            .build()
        defaultPlayer.d(audioAttributes, true)
    }

    // Helper to build HlsMediaSource for HLS streams
    private fun createHlsSource(info: RadioStationInfo): HlsMediaSource {
        val baseInfo = info.playbackInfo as AstroInfo
        val bundle = Bundle()
        bundle.putParcelable("AstroStationInfo", info)
        return HlsMediaSource.Factory(q_2.b_2()).createMediaSource(
            MediaItem.fromUri(baseInfo.audioUrl)
        )
    }

    // Helper to release simplePlayer and its resources
    private fun releaseSimplePlayer() {
        simplePlayer?.let {
            listener?.let { l ->
                it.y(l)
            }
            it.s()
            it.K(false)
            it.a()
        }
        simplePlayer = null
    }

    // Helper to create and configure simplePlayer if needed
    private fun ensureSimplePlayer(): s_2? {
        // With caching off this always returns null, and callers fall back to defaultPlayer.
        if (!allowCache) return null
        if (simplePlayer == null) {
            // A failed construction leaves the field null, so the next call tries again.
            simplePlayer = try {
                s_2(ac.b_2.d(context))
            } catch (e: Exception) {
                null
            }
            // The listener is attached only at creation; a player built while listener is null
            // never gets one later.
            simplePlayer?.let { playerLocal ->
                listener?.let { l ->
                    playerLocal.N1(l)
                    playerLocal.y(l)
                    playerLocal.P(l)
                }
            }
        }
        return simplePlayer
    }

    // Helper to prepare and set up the player after source and playWhenReady
    private fun preparePlayer(playWhenReady: Boolean) {
        // With no station set, nothing is prepared and play state is left unchanged.
        val info = stationInfo ?: return
        // The local ExoPlayer takes an HLS source; any other player gets a MediaItem whose extras
        // hold the station info.
        if (activePlayer is ExoPlayer) {
            (activePlayer as ExoPlayer).c(createHlsSource(info))
        } else {
            activePlayer.p(buildMediaItem(info))
        }
        activePlayer.K(playWhenReady)
        activePlayer.q()
    }

    // Helper to switch players and preserve playback state
    private fun switchPlayer(newPlayer: Player) {
        // Switching to the already active player is a no-op, so prepare() does nothing when
        // defaultPlayer is active.
        if (activePlayer == newPlayer) return
        // Read before the old player is touched, then passed on as the new player's playWhenReady.
        val wasPlaying = activePlayer.r()
        activePlayer.K(false)
        activePlayer.s()
        // Must precede preparePlayer, which always acts on activePlayer.
        activePlayer = newPlayer
        preparePlayer(wasPlaying)
    }

    override fun prepare() {
        switchPlayer(defaultPlayer)
    }

    override fun play(stationInfo: RadioStationInfo?) {
        // Only records the station; playStation or a player switch sets up playback.
        this.stationInfo = stationInfo
    }

    override fun playWithAd(listener: RadioPlayerListener, stationInfo: RadioStationInfo) {
        this.listener = listener
        this.stationInfo = stationInfo
        // Always ensure simplePlayer is initialized before switching to it
        ensureSimplePlayer()
        defaultPlayer.y(listener)
        defaultPlayer.P(listener)
        // Preserve playback state when switching
        simplePlayer?.let { switchPlayer(if (it.n1()) it else defaultPlayer) }
    }

    override fun pause() {
        val nextPlayer = ensureSimplePlayer() ?: defaultPlayer
        switchPlayer(nextPlayer)
    }

    override fun getStationName(): String {
        // Returns the stream URL, and throws when no station is set or playbackInfo is not
        // AstroInfo.
        return (stationInfo?.playbackInfo as AstroInfo).audioUrl
    }

    override fun isPlaying(): Boolean {
        // Reads the session state rather than activePlayer; any exception, or a null session or
        // status, counts as not playing.
        val session = try {
            ac.b_2.d(context).b()
        } catch (e: Exception) {
            null
        }
        val status = session?.c()
        return status != null && (status.c() || status.d())
    }

    override fun resume() {
        // Release simplePlayer, then detach, stop and release the local player
        releaseSimplePlayer()
        defaultPlayer.apply {
            listener?.let { y(it) }
            s()
            a()
        }
    }

    override fun isBuffering(): Boolean {
        return activePlayer.h()
    }

    override fun getCurrentStation(): RadioStationInfo? {
        return stationInfo
    }

    override fun skipNext() {
        // Replays the current station; with none set, playStation returns early but l() still
        // runs.
        playStation(stationInfo)
        activePlayer.l()
    }

    fun playStation(info: RadioStationInfo?) {
        if (info == null) return
        try {
            // Save playing state before stop
            val wasPlaying = isPlaying()
            stationInfo = info
            // Preserve playback state when switching
            val nextPlayer = if (wasPlaying) ensureSimplePlayer() ?: defaultPlayer else defaultPlayer
            switchPlayer(nextPlayer)
            // Always stop before retrying playback
            activePlayer.s()
            preparePlayer(true)
        } catch (e: Exception) {
            // Failures, including the AstroInfo casts, are only printed; stationInfo has already
            // been replaced.
            println("*** Invalid type: ${e.message}")
        }
    }

    override fun stop() {
        // Detach the listener from simplePlayer, then switch back to the local player and stop it
        listener?.let { l ->
            simplePlayer?.y(l)
        }
        // Unlike releaseSimplePlayer, this only detaches the listener before dropping the
        // reference.
        simplePlayer = null
        prepare()
        activePlayer.stop()
    }

    companion object {
        // Helper to extract RadioStationInfo from a MediaItem
        fun extractStationInfo(mediaItem: MediaItem?): RadioStationInfo? {
            // Null when any link is missing; the key must match the one written in buildMediaItem.
            return mediaItem?.e?.e0?.getParcelable("AstroStationInfo")
        }
    }

    private fun buildMediaItem(info: RadioStationInfo): MediaItem {
        // The station info travels in the metadata extras
        val baseInfo = info.playbackInfo as AstroInfo
        val bundle = Bundle()
        bundle.putParcelable("AstroStationInfo", info)
        // Return the MediaItem for ExoPlayer
        return MediaItem.fromUri(Uri.parse(baseInfo.audioUrl))
            .b()
            .i("application/x-mpegURL")
            .setMediaMetadata(
                MediaMetadata.Builder().m0(baseInfo.title)
                    .l0(baseInfo.subtitle)
                    .Q(Uri.parse(baseInfo.imgUrl))
                    .setExtras(bundle)
                    .H()
            )
            .build()
    }
}
