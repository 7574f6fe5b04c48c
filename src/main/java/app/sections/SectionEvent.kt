/*
 * Events a section screen handles: podcast clip data that was updated, appended, refreshed or
 * loaded; banner, playlist and episode config data; and index or category selections. Each event
 * carries its own payload.
 */
package app.sections

import app.content.PodcastClipsData
import app.content.PodcastEpisodeData
import app.content.ShowDataResponse
import app.content.TrackData

sealed class SectionEvent {
    class ItemsUpdated(val data: PodcastClipsData) : SectionEvent()
    class ItemsAppended(val data: PodcastClipsData) : SectionEvent()
    class ItemsRefreshed(val data: PodcastClipsData) : SectionEvent()
    class ItemsLoaded(val data: PodcastClipsData) : SectionEvent()
    class BannerLoaded(val data: ShowDataResponse) : SectionEvent()
    class PlaylistLoaded(val data: TrackData) : SectionEvent()
    class ConfigLoaded(val data: PodcastEpisodeData) : SectionEvent()
    /**
     * Carries only the selected position; no range check is done here.
     */
    class IndexSelected(val index: Int) : SectionEvent()
    class CategorySelected(val categoryId: String, val categoryTitle: String) : SectionEvent()
}
