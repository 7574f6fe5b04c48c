/*
 * Holds what the collapsed and expanded player views display, and most fields can be changed after
 * creation. The companion builds one from podcast clip data. It uses the image URL, the series
 * name as the title, the episode name as the subtitle and the readable publish date as the
 * description. It keeps the source in podcastClipsData and leaves the other fields at their
 * defaults.
 */
package app.clips

import app.content.PodcastClipsData
import app.content.ShowDataResponse
import app.content.TrackData

/**
 *
 *  Data shown in the collapsed and expanded player views
 *
 */
data class PlayerData(
    var imageUrl: String = "",
    var title: String = "",
    var subtitle: String = "",
    var description: String = "",
    var prevText: String = "",
    var nextText: String = "",
    val totalDuration: Long = 0,
    var isFollowed: Boolean = false,
    var themeColor: Int = 0,
    val podcastClipsData: PodcastClipsData? = null,
    var showDataResponse: ShowDataResponse? = null,
    var trackData: TrackData? = null

) {

    companion object {

        /** The name the podcast player's queue observer calls. */
        fun fromPodcastClips(data: PodcastClipsData): PlayerData = fromPodcast(data)

        fun fromPodcast(data: PodcastClipsData): PlayerData =
            PlayerData(
                data.imageUrl,
                data.seriesName,
                data.name,
                data.publishedDateReadable,
                podcastClipsData = data
            )
    }
}
