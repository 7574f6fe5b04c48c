package app.playback

import android.content.Context
import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo

/**
 * A podcast player over a playlist of episodes: transport controls, playlist edits, and one
 * PlayerEventListener attached to hear its states.
 */
abstract class PlayerBase {
    abstract fun attach(context: Context, listener: PlayerEventListener)

    abstract fun setPodcasts(podcasts: List<PodcastInfo>)

    abstract fun addPodcast(podcast: PodcastInfo)

    abstract fun removePodcast(podcast: PodcastInfo)

    abstract fun play()

    abstract fun pause()

    abstract fun seekForward(millis: Long)

    abstract fun seekBack(millis: Long)

    abstract fun seekTo(milli: Long)

    abstract fun setPlaybackSpeed(speed: Float)

    /** Goes back to the start of the playlist on the local player. */
    abstract fun reset()

    abstract fun release()
}
