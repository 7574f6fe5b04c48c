/*
 * Defines the single entry point, dispatch, for content events. Each Action subclass carries one
 * event's payload: clip data, a series id, episode data or a load error.
 */
package app.content.state

import app.content.PodcastClipsData
import app.content.PodcastEpisodeData

interface ContentEventHandler {
    fun dispatch(action: Action)
    /**
     * Sealed, so a when over Action can be exhaustive.
     */
    sealed class Action {
        class DataLoaded(val data: PodcastClipsData) : Action()
        class DataSelected(val data: PodcastClipsData) : Action()
        class DataRefreshed(val data: PodcastClipsData) : Action()
        class LoadFailed(val ex: Throwable) : Action()
        class SeriesChosen(val seriesId: String) : Action()
        class EpisodeChosen(val data: PodcastEpisodeData) : Action()
        abstract class EpisodeBase : Action() {
            abstract val episodeData: PodcastEpisodeData
        }

        class EpisodeLoaded(val data: PodcastEpisodeData) : Action()

    }
}
