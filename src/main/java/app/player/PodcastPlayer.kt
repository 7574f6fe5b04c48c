/*
 * Plays a list of PodcastInfo episodes on a local ExoPlayer or, while a Cast session is connected
 * or connecting, on a CastPlayer, with one of them active at a time. setPodcasts, play, pause and
 * the Cast session callbacks pick the player and call switchPlayer. switchPlayer stops the old
 * player and hands the item index, saved position and play-when-ready flag to the new one through
 * updatePlaylist. The class listens to both players and turns their state and item-transition
 * callbacks into PlayerState values for the listener given to attach. The playlist list mirrors
 * the active player's items index for index, so additions and removals change both.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.playback.PlayerBase
import app.playback.PlayerEventListener
import app.playback.PlayerState
import app.podcast.service.PodcastMediaItemConverter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import java.io.File
import kotlin.math.max
import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo

class PodcastPlayer(private val context: Context) : PlayerBase(), SessionAvailabilityListener, Player.Listener {

    /**
     * Built at construction and released only by release; it is the fallback whenever no Cast
     * player exists or no session is up.
     */
    private val exoPlayer =
        ExoPlayer.Builder(context).build()

    // Keep the Cast player (lazy, after CastContext is initialized)
    private var castPlayer: CastPlayer? = null

    // Which player is currently "active" in UI
    private var activePlayer: Player = exoPlayer

    // Keep a single playlist (chapters/episodes) for both local & cast
    private var currentPodcast: PodcastInfo = PodcastInfo()
    /**
     * Source of the media items rebuilt by updatePlaylist; its order must match the active
     * player's items because indices are shared, e.g. removePodcast removes the same index from
     * both.
     */
    private val playlist: MutableList<PodcastInfo> = mutableListOf()
    /**
     * Set by attach; every state callback is dropped while it is null.
     */
    private var listener: PlayerEventListener? = null
    // Index of the player being switched away from, read once by updatePlaylist
    private var switchFromIndex: Int? = null


    init {
        // Passing true for handleAudioFocus makes ExoPlayer request and react to audio focus
        // itself.
        exoPlayer.setAudioAttributes(AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build(), /* handleAudioFocus= */ true)
    }


    /**
     * Seeks relative to the current position, clamped to the start and, when the duration is
     * known, to the end: at 5 000 ms, seekBy(-10 000) seeks to 0; with a duration of 60 000 at 55
     * 000, seekBy(30 000) seeks to 60 000.
     */
    private fun Player.seekBy(millis: Long) {
        var desired = this.currentPosition + millis
        when {
            desired <= 0L -> desired = 0L
            // C.TIME_UNSET means the duration is not known yet, so only the lower bound applies
            // then.
            this.duration != C.TIME_UNSET && desired >= this.duration -> desired = this.duration
        }
        this.seekTo(desired)
    }


    private fun PodcastInfo.toMediaItem(isCast: Boolean): MediaItem {

        // Cast items always use audioUrl; the local player prefers the file at audioFilepath when
        // it exists and falls back to audioUrl.
        val mediaItem = if (isCast) {
            MediaItem.fromUri(Uri.parse(this.audioUrl))
        } else {
            if (this.audioFilepath.isNotEmpty() && File(this.audioFilepath).exists()) {
                MediaItem.fromUri(Uri.parse(this.audioFilepath))
            } else {
                MediaItem.fromUri(Uri.parse(this.audioUrl))
            }
        }

        // The whole PodcastInfo travels in the metadata extras under podcastInfo so fromMediaItem
        // can recover it in transition callbacks.
        val bundle = Bundle().apply {
            putParcelable("podcastInfo", this@toMediaItem)
        }

        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(this.title)
            .setSubtitle(this.subtitle)
            .setArtworkUri(Uri.parse(this.imgUrl))
            .setExtras(bundle)
            .build()

        // Every item gets the same media id, so items are told apart by their extras or their
        // index, not by id.
        return mediaItem.buildUpon()
            .setMediaId("audio")
            .setMediaMetadata(mediaMetadata).build()

    }

    /**
     * True when a Cast session is connected or still connecting; if CastContext cannot be
     * obtained, the exception is swallowed and the result is false.
     */
    private fun isCastConnected(): Boolean {
        val sessionManager = try {
            CastContext.getSharedInstance(context).sessionManager
        } catch (_: Exception) {
            null
        }
        val session = sessionManager?.currentCastSession
        return (session != null) && (session.isConnected || session.isConnecting)
    }

    private fun updatePlaylist(isCastConnected: Boolean, playWhenReady: Boolean) {
        // Resume index: the one saved by switchPlayer, else the active player's current index,
        // with 0 when it is out of range. With three episodes and a saved index of 5, playback
        // starts at 0.
        val startIndex = (switchFromIndex ?: activePlayer.currentMediaItemIndex).takeIf { it < playlist.size } ?: 0
        // Cleared so the saved index is used only once; later calls read the active player again.
        switchFromIndex = null
        val position =
            if (playlist.size > startIndex) max(playlist[startIndex].lastPlayedTimestamp, 0L) else 0L
        // Rebuilt on every call because Cast and local items can differ in their URIs.
        val ids = playlist.map { it.toMediaItem(isCastConnected) }
        activePlayer.setMediaItems(ids, startIndex, position)
        activePlayer.playWhenReady = playWhenReady
        activePlayer.prepare()

    }

    /**
     * Does nothing when newPlayer is already active; otherwise it carries play-when-ready and the
     * current index over, stops the old player and reloads the playlist on the new one.
     */
    private fun switchPlayer(newPlayer: Player) {
        if (activePlayer != newPlayer) {
            // Both values are read before the old player is paused and stopped.
            val shouldStartNow = activePlayer.playWhenReady
            switchFromIndex = activePlayer.currentMediaItemIndex
            // Clean up old player
            activePlayer.playWhenReady = false
            activePlayer.stop()
            // Switch to new player
            activePlayer = newPlayer
            // Transfer all media items, resuming at the last played position
            updatePlaylist(newPlayer == castPlayer, shouldStartNow)
        }
    }


    // ───────────────────────── Attach / Release / Listeners

    override fun release() {
        releaseCastPlayer()
        exoPlayer.stop()
        exoPlayer.removeListener(this)
        exoPlayer.release()
    }

    /**
     * Replaces the playlist and, if the list is not empty, loads it on the player chosen by Cast
     * state and starts playback. An empty list only clears the playlist and leaves the player's
     * items alone. Exceptions are printed and swallowed.
     */
    override fun setPodcasts(podcasts: List<PodcastInfo>) {
        try {
            playlist.clear()
            playlist.addAll(podcasts)

            if (podcasts.isNotEmpty()) {
                // ✅ Pick player based on Cast state
                val isCastReady = isCastConnected()
                val castPlayerOrNull = if (isCastReady) ensureCastPlayer() else null

                val p = castPlayerOrNull ?: exoPlayer

                // ✅ Only switch if different (prevents redundant prepare)
                switchPlayer(p)
                // The second updatePlaylist reads the index from activePlayer, because any index
                // saved by switchPlayer was already used.
                activePlayer.stop()

                // Re-apply items/position/play state on the active player
                updatePlaylist(isCastReady, true)
            }
        } catch (e: Exception) {
            println("*** Invalid type: ${e.message}")
        }
    }

    /**
     * Picks the Cast player when a session is up, otherwise ExoPlayer, before playing, so a play
     * right after connecting goes to the receiver.
     */
    override fun play() {
        val isCastReady = isCastConnected()
        val castPlayerOrNull = if (isCastReady) ensureCastPlayer() else null

        val p = castPlayerOrNull ?: exoPlayer

        switchPlayer(p)
        activePlayer.play()
    }

    /**
     * Makes the same player choice as play, so a pause can also cause a switch and a reload.
     */
    override fun pause() {
        val isCastReady = isCastConnected()
        val castPlayerOrNull = if (isCastReady) ensureCastPlayer() else null

        val p = castPlayerOrNull ?: exoPlayer

        switchPlayer(p)
        activePlayer.pause()
    }

    override fun seekForward(millis: Long) = activePlayer.seekBy(millis)
    override fun seekBack(millis: Long) = activePlayer.seekBy(-millis)

    override fun seekTo(milli: Long) = activePlayer.seekTo(milli)

    override fun setPlaybackSpeed(speed: Float) = activePlayer.setPlaybackSpeed(speed)


    /**
     * Builds a Cast-style item only when the Cast player is active, and appends to both the
     * playlist and the player so their indices stay aligned.
     */
    override fun addPodcast(podcast: PodcastInfo) {
        val isCastReady = activePlayer == castPlayer
        val mediaItem = podcast.toMediaItem(isCastReady)
        playlist.add(podcast)
        activePlayer.addMediaItem(mediaItem)
    }

    override fun removePodcast(podcast: PodcastInfo) {

        // Matches by identifier; an unknown episode is ignored and a one-item playlist is left as
        // it is.
        val index = playlist.indexOfFirst { it.identifier == podcast.identifier }

        if (index == -1) return

        if (playlist.size > 1) {
            val current = fromMediaItem(activePlayer.currentMediaItem)
            if (podcast.identifier == current?.identifier) {
                // When the removed episode is the one playing, the player first seeks to the
                // current item's default position.
                activePlayer.seekToDefaultPosition()
            }
            activePlayer.removeMediaItem(index)
            playlist.removeAt(index)
        }
    }

    /**
     * Stores the listener and creates the Cast player if CastContext is usable. It makes the Cast
     * player active only if its session is available.
     */
    override fun attach(context: Context, listener: PlayerEventListener) {
        this.listener = listener

        ensureCastPlayer()

        // Re-register so the listener is attached only once
        exoPlayer.removeListener(this)
        exoPlayer.addListener(this)

        castPlayer?.let { cp ->
            switchPlayer(if (cp.isCastSessionAvailable) cp else exoPlayer)
        }
    }

    /**
     * The player in use right now; it changes on every switch, so callers should read it again
     * rather than keep it.
     */
    val player: Player
        get() = activePlayer


    override fun onPlayerError(error: PlaybackException) {
        if (error != null) {
            listener?.onError(error)
        }
    }

    /**
     * Losing the session moves playback back to ExoPlayer with the same item and position.
     */
    override fun onCastSessionUnavailable() = switchPlayer(exoPlayer)

    /**
     * ensureCastPlayer returns null if CastContext fails, and then ExoPlayer stays or becomes
     * active.
     */
    override fun onCastSessionAvailable() {
        val cp = ensureCastPlayer()
        switchPlayer(cp ?: exoPlayer)
    }

    /**
     * Maps the active player's state and play-when-ready to a PlayerState for currentPodcast; a
     * ready but paused player also saves its position into currentPodcast.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        listener?.let {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    if (playWhenReady) {
                        it.onState(PlayerState.BufferingState(currentPodcast))
                    } else {
                        it.onState(PlayerState.IdleState(currentPodcast))
                    }
                }

                Player.STATE_READY -> {
                    // Fills in the duration once the player knows it and the episode has none.
                    if (currentPodcast.durationMillis <= 0 && activePlayer.duration >= 0) {
                        currentPodcast.durationMillis = activePlayer.duration
                    }
                    if (playWhenReady) {
                        it.onState(PlayerState.PlayingState(currentPodcast))
                    } else {
                        currentPodcast.lastPlayedTimestamp = activePlayer.currentPosition
                        it.onState(PlayerState.IdleState(currentPodcast))
                    }
                }

                Player.STATE_ENDED -> {
                    // At the natural end, reset drops the Cast player, moves to ExoPlayer and
                    // rewinds to 0; playback is then paused and a stopped state sent.
                    if (playWhenReady) {
                        reset()
                        activePlayer.pause()
                        it.onState(PlayerState.StoppedState(currentPodcast))
                    } else {
                        it.onState(PlayerState.IdleState(currentPodcast))
                    }
                }

                Player.STATE_IDLE -> {
                    // While casting, an idle receiver means playback finished and is reported as
                    // stopped; any other receiver state, or the local player, reports paused.
                    if (isCastConnected()) {
                        val stateStopped = try {
                            CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.playerState
                        } catch (_: Exception) {
                            null
                        }
                        if (stateStopped != null && stateStopped == MediaStatus.PLAYER_STATE_IDLE)
                            it.onState(PlayerState.StoppedState(currentPodcast))
                        else
                            it.onState(PlayerState.PausedState)
                    } else {
                        it.onState(PlayerState.PausedState)
                    }
                }

            }
        }
    }

    /**
     * Updates currentPodcast on item changes. While casting it reads the playlist at the Cast
     * player's index; otherwise it reads the item's extras.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        listener?.let {

            when (reason) {
                // For seeks and playlist changes, the outgoing episode is reported idle first,
                // then the new one as playing, or as idle with its position saved.
                Player.MEDIA_ITEM_TRANSITION_REASON_SEEK,
                Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED -> {
                    val selectedItem = if (isCastConnected()) {
                        // Handle cast player transitions
                        castPlayer?.let { player ->
                            if (playlist.isNotEmpty() && player.currentMediaItemIndex < playlist.size) {
                                playlist[player.currentMediaItemIndex]
                            } else null
                        }
                    } else {
                        // Handle local ExoPlayer transitions
                        mediaItem?.let { fromMediaItem(it) }
                    }

                    selectedItem?.let { item ->
                        it.onState(PlayerState.IdleState(currentPodcast))
                        currentPodcast = item
                        if (activePlayer.isPlaying) {
                            it.onState(PlayerState.PlayingState(currentPodcast))
                        } else {
                            currentPodcast.lastPlayedTimestamp = activePlayer.currentPosition
                            it.onState(PlayerState.IdleState(currentPodcast))
                        }
                    }
                }

                // On automatic advance, the finished episode's position is reset to 0 and it is
                // reported idle and then stopped before the new one is announced.
                Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                    val selectedItem = if (isCastConnected()) {
                        // Handle cast player transitions
                        castPlayer?.let { player ->
                            playlist[player.currentMediaItemIndex]
                        }
                    } else {
                        // Handle local ExoPlayer transitions
                        mediaItem?.let { fromMediaItem(it) }
                    }

                    selectedItem?.let { item ->
                        currentPodcast.lastPlayedTimestamp = 0
                        it.onState(PlayerState.IdleState(currentPodcast))
                        it.onState(PlayerState.StoppedState(currentPodcast))
                        currentPodcast = item
                        if (activePlayer.isPlaying) {
                            it.onState(PlayerState.PlayingState(currentPodcast))
                        } else {
                            it.onState(PlayerState.IdleState(currentPodcast))
                        }
                    }
                }
            }
        }
    }

    // ───────────────────────── Cast lifecycle helpers

    fun ensureCastPlayer(): CastPlayer? {
        // Creates the Cast player once; if CastContext throws, castPlayer stays null and the next
        // call tries again.
        if (castPlayer == null) {
            // CastContext can throw if Cast services are unavailable
            castPlayer = try {
                CastPlayer(CastContext.getSharedInstance(context), PodcastMediaItemConverter())
            } catch (_: Exception) {
                null
            }
            castPlayer?.apply {
                setSessionAvailabilityListener(this@PodcastPlayer)
                // Removed before adding so repeated calls never register the callbacks twice.
                removeListener(this@PodcastPlayer)
                addListener(this@PodcastPlayer)
            }
        }

        return castPlayer
    }

    /**
     * Releases and forgets the Cast player; a later ensureCastPlayer creates a new one.
     */
    fun releaseCastPlayer() {
        castPlayer?.apply {
            stop()
            playWhenReady = false
            removeListener(this@PodcastPlayer)
            release()
        }
        castPlayer = null
    }

    override fun reset() {
        val oldCastPlayer = castPlayer
        castPlayer?.removeListener(this)
        // Cleared before switchPlayer so that newPlayer == castPlayer is false and updatePlaylist
        // builds local items for ExoPlayer.
        castPlayer = null
        switchPlayer(exoPlayer)
        oldCastPlayer?.setSessionAvailabilityListener(null)
        oldCastPlayer?.release()
        // Playback resumes on ExoPlayer from position 0 of the current item.
        activePlayer.play()
        activePlayer.seekTo(0)
    }

    companion object {
        /**
         * Returns the PodcastInfo stored by toMediaItem, or null when the item or its extras are
         * missing.
         */
        fun fromMediaItem(mediaItem: MediaItem?): PodcastInfo? {
            if (mediaItem?.mediaMetadata?.extras != null) {
                return mediaItem.mediaMetadata.extras?.getParcelable("podcastInfo")
            } else {
                return null
            }
        }
    }

}
