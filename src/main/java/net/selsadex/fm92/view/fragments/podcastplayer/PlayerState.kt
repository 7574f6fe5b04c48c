/*
 * Closed set of player states, each carrying its payload: loaded, refreshed or updated playlists,
 * loaded or updated episodes, a chosen series id, a download status change, or an error with its
 * Throwable, so a when over PlayerState can cover every case without else.
 */
package net.selsadex.fm92.view.fragments.podcastplayer

import app.content.PodcastClipsData
import app.content.PodcastEpisodeData
import podcast2.DownloadStatus

internal sealed class PlayerState {
    class PlaylistLoaded(val data: PodcastClipsData) : PlayerState()
    class PlaylistRefreshed(val data: PodcastClipsData) : PlayerState()
    class EpisodeLoaded(val episodeData: PodcastEpisodeData) : PlayerState()
    class SeriesSelected(val seriesId: String) : PlayerState()
    class PlaylistUpdated(val data: PodcastClipsData) : PlayerState()
    class EpisodeUpdated(val episodeData: PodcastEpisodeData) : PlayerState()
    class StatusChanged(val status: DownloadStatus) : PlayerState()
    class ErrorState(val ex: Throwable) : PlayerState()
}
