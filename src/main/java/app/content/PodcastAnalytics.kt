/*
 * Parcelable podcast context that defaults to station "1" and the Podcast tab when fields are
 * unset.
 */
package app.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import podcast.ContentTab

@Parcelize
data class PodcastAnalytics(
    var stationId: String = "1",
    var categoryTitle: String = "",
    var playlistTitle: String = "",
    var tab: ContentTab = ContentTab.Podcast
) : Parcelable
