/*
 * Holds a list of podcast details under the JSON "data" key, defaulting to an empty list.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PodcastFollowingApiResponse(
    val data: List<PodcastEpisodeApiData>? = emptyList()
)
