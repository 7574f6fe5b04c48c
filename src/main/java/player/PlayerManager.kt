package player

import android.content.Context
import app.playback.PlayerEventListener
import app.playback.PlayerState
import app.playback.PlayerStateListener
import app.player.PodcastPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo

/**
 * The app's one podcast player: a PodcastPlayer (ExoPlayer, or the Cast player while a session is
 * up) built on first use with the application context. Its states and errors are handed on to
 * every PlayerStateListener added here (each PodcastQueueViewModel adds one).
 */
object PlayerManager : PlayerEventListener, KoinComponent {

    private var podcastPlayer: PodcastPlayer? = null
    private val listeners = CopyOnWriteArrayList<PlayerStateListener>()

    private fun player(context: Context): PodcastPlayer =
        podcastPlayer ?: PodcastPlayer(context.applicationContext).also {
            podcastPlayer = it
            it.attach(context.applicationContext, this)
            listeners.forEach { listener -> listener.onPlayerReady() }
        }

    /** A listener already added is not added twice. */
    fun addListener(listener: PlayerStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: PlayerStateListener) {
        listeners.remove(listener)
    }

    /** Frees the player; the next call that needs one builds a new one. */
    fun release(context: Context) {
        podcastPlayer?.let {
            podcastPlayer = null
            it.release()
            listeners.forEach { listener -> listener.onPlayerReleased() }
        }
    }

    /** Replaces the playlist; the player starts on its first episode. */
    fun setPlaylist(context: Context, list: List<PodcastInfo>) {
        player(context).setPodcasts(list)
        listeners.forEach { it.onQueueUpdated() }
    }

    fun startPlayback(context: Context) {
        player(context).play()
    }

    /**
     * Pauses what is playing or about to play (still buffering). A player that is not set to play
     * is left as it is.
     */
    fun stopPlayback(context: Context) {
        val player = player(context)
        if (player.player.isPlaying || player.player.playWhenReady) {
            player.pause()
        }
    }

    /** Moves within the current episode. */
    fun seekCurrentTo(context: Context, position: Long) {
        player(context).seekTo(position)
        listeners.forEach { it.onPlaybackPositionChanged() }
    }

    fun seekTo(context: Context, position: Long) {
        player(context).seekTo(maxOf(0L, position))
        listeners.forEach { it.onPlaybackPositionChanged() }
    }

    /**
     * Records the position reached in the current episode, so that a switch between the local and
     * the Cast player resumes there.
     */
    fun savePosition(context: Context, position: Long) {
        PodcastPlayer.fromMediaItem(player(context).player.currentMediaItem)?.lastPlayedTimestamp = position
    }

    /** The player in use; built with the application context Koin holds when there is none yet. */
    fun getPlayer(): Player = (podcastPlayer ?: player(get<Context>())).player

    override fun onState(state: PlayerState) {
        listeners.forEach { it.onStateChanged(state) }
    }

    override fun onError(error: PlaybackException) {
        listeners.forEach { it.onError(error) }
    }
}
