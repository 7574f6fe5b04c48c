package app.playback

import sg.com.selsadex.internal.podcastmodule.model.PodcastInfo

/**
 * What the podcast player reports to its listeners. Every state but Paused names the episode it
 * concerns (podcastInfo; mediaItem is the same episode under the name the state handlers read).
 */
sealed class PlayerState {
    abstract class EpisodeState(val podcastInfo: PodcastInfo) : PlayerState() {
        val mediaItem: PodcastInfo get() = podcastInfo

        override fun equals(other: Any?) = other != null && other.javaClass == javaClass &&
                (other as EpisodeState).podcastInfo == podcastInfo

        override fun hashCode() = javaClass.hashCode() * 31 + podcastInfo.hashCode()
    }

    class PlayingState(podcastInfo: PodcastInfo) : EpisodeState(podcastInfo)

    class BufferingState(podcastInfo: PodcastInfo) : EpisodeState(podcastInfo)

    class IdleState(podcastInfo: PodcastInfo) : EpisodeState(podcastInfo)

    class StoppedState(podcastInfo: PodcastInfo) : EpisodeState(podcastInfo)

    object PausedState : PlayerState()
}
