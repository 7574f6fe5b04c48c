/*
 * Wraps a single podcast's details under the JSON "data" key, null when absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PodcastEpisodeApiResponse(
    val data: PodcastEpisodeApiData? = null
)
