/*
 * Groups an episode with player and network state, defaulting to an empty episode, paused and
 * connected.
 */
package sg.com.selsadex.internal.podcastmodule.model

import app.playback.PlayerState
import nz.NetworkState

data class PodcastStreamInfo(
        var podcastInfo: PodcastInfo = PodcastInfo(),
        var playerState: PlayerState = PlayerState.PausedState,
        var networkState: NetworkState = NetworkState.CONNECTED
)
