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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import radio.model.AstroInfo
import radio.model.RadioPlayer
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo
import com.google.android.exoplayer2.ext.cast.CastPlayer

class AstroRadioPlayer(
    private val context: Context,
    private val allowCache: Boolean
) : RadioPlayer {
    /**
     * Null when allowCache is false, when construction failed, or after resume or stop drops it.
     */
    private var simplePlayer: CastPlayer? = null

    private var stationInfo: RadioStationInfo? = null
    private var listener: RadioPlayerListener? = null
    // Local player, fed with HLS sources
    private val defaultPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    // Currently active player (defaults to the local player)
    private var activePlayer: Player = defaultPlayer

    init {
        // Apply audio attributes to the local player
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(1)
            .setContentType(2)
            .build()
        defaultPlayer.setAudioAttributes(audioAttributes, true)
    }

    // Helper to build HlsMediaSource for HLS streams
    private fun createHlsSource(info: RadioStationInfo): HlsMediaSource {
        val baseInfo = info.playbackInfo as AstroInfo
        val bundle = Bundle()
        bundle.putParcelable("AstroStationInfo", info)
        return HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
            MediaItem.fromUri(baseInfo.audioUrl)
        )
    }

    // Helper to release simplePlayer and its resources
    private fun releaseSimplePlayer() {
        simplePlayer?.let {
            listener?.let { l ->
                it.removeListener(l)
            }
            it.stop()
            it.setPlayWhenReady(false)
            it.release()
        }
        simplePlayer = null
    }

    // Helper to create and configure simplePlayer if needed
    private fun ensureSimplePlayer(): CastPlayer? {
        // With caching off this always returns null, and callers fall back to defaultPlayer.
        if (!allowCache) return null
        if (simplePlayer == null) {
            // A failed construction leaves the field null, so the next call tries again.
            simplePlayer = try {
                CastPlayer(com.google.android.gms.cast.framework.CastContext.getSharedInstance(context))
            } catch (e: Exception) {
                null
            }
            // The listener is attached only at creation; a player built while listener is null
            // never gets one later.
            simplePlayer?.let { playerLocal ->
                listener?.let { l ->
                    playerLocal.setSessionAvailabilityListener(l)
                    playerLocal.removeListener(l)
                    playerLocal.addListener(l)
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
            (activePlayer as ExoPlayer).setMediaSource(createHlsSource(info))
        } else {
            activePlayer.setMediaItem(buildMediaItem(info))
        }
        activePlayer.setPlayWhenReady(playWhenReady)
        activePlayer.prepare()
    }

    // Helper to switch players and preserve playback state
    private fun switchPlayer(newPlayer: Player) {
        // Switching to the already active player is a no-op, so prepare() does nothing when
        // defaultPlayer is active.
        if (activePlayer == newPlayer) return
        // Read before the old player is touched, then passed on as the new player's playWhenReady.
        val wasPlaying = activePlayer.getPlayWhenReady()
        activePlayer.setPlayWhenReady(false)
        activePlayer.stop()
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
        defaultPlayer.removeListener(listener)
        defaultPlayer.addListener(listener)
        // Preserve playback state when switching
        simplePlayer?.let { switchPlayer(if (it.isCastSessionAvailable) it else defaultPlayer) }
        // Without a cast session the local player takes the station's HLS stream.
        if (activePlayer == defaultPlayer) playStation(stationInfo)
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
            com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).getSessionManager()
        } catch (e: Exception) {
            null
        }
        val status = session?.getCurrentCastSession()
        return status != null && (status.isConnected() || status.isConnecting())
    }

    override fun resume() {
        // Release simplePlayer, then detach, stop and release the local player
        releaseSimplePlayer()
        defaultPlayer.apply {
            listener?.let { removeListener(it) }
            stop()
            release()
        }
    }

    override fun isBuffering(): Boolean {
        return activePlayer.isLoading()
    }

    override fun getCurrentStation(): RadioStationInfo? {
        return stationInfo
    }

    override fun skipNext() {
        // Replays the current station; with none set, playStation returns early but l() still
        // runs.
        playStation(stationInfo)
        activePlayer.play()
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
            activePlayer.stop()
            preparePlayer(true)
        } catch (e: Exception) {
            // Failures, including the AstroInfo casts, are only printed; stationInfo has already
            // been replaced.
            println("*** Invalid type: ${e.message}")
        }
    }

    override fun stop() {
        // Detach the listener from simplePlayer, switch back to the local player and stop it,
        // then release simplePlayer
        listener?.let { l ->
            simplePlayer?.removeListener(l)
        }
        // The local player is made active first, so the cast player is released only once idle.
        prepare()
        activePlayer.stop()
        releaseSimplePlayer()
    }

    companion object {
        // Helper to extract RadioStationInfo from a MediaItem
        fun extractStationInfo(mediaItem: MediaItem?): RadioStationInfo? {
            // Null when any link is missing; the key must match the one written in buildMediaItem.
            return mediaItem?.mediaMetadata?.extras?.getParcelable("AstroStationInfo")
        }
    }

    private fun buildMediaItem(info: RadioStationInfo): MediaItem {
        // The station info travels in the metadata extras
        val baseInfo = info.playbackInfo as AstroInfo
        val bundle = Bundle()
        bundle.putParcelable("AstroStationInfo", info)
        // Return the MediaItem for ExoPlayer
        return MediaItem.fromUri(Uri.parse(baseInfo.audioUrl))
            .buildUpon()
            .setMimeType("application/x-mpegURL")
            .setMediaMetadata(
                MediaMetadata.Builder().setTitle(baseInfo.title)
                    .setSubtitle(baseInfo.subtitle)
                    .setArtworkUri(Uri.parse(baseInfo.imgUrl))
                    .setExtras(bundle)
                    .build()
            )
            .build()
    }
}
