/*
 * Models content screen states as a closed set: a ready or selected episode, a selected series, or
 * a failure.
 */
package app.content.state

import app.content.PodcastEpisodeData

sealed class ContentState {
    class EpisodeReady(val episodeData: PodcastEpisodeData) : ContentState()
    class Failure(val exception: Throwable) : ContentState()
    class SeriesSelected(val seriesId: String) : ContentState()
    class EpisodeSelected(val episodeData: PodcastEpisodeData) : ContentState()
}
