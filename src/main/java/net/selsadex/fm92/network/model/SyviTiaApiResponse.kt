/*
 * Models one record read from JSON: id, name, slug, api_url, an optional icon, a station flag, and
 * two episode lists from podcast_data and podcast, each defaulting to empty or false when absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SyviTiaApiResponse(
    val id: String? = "",
    val name: String? = "",
    val slug: String? = "",
    @Json(name = "api_url")
    val apiUrl: String? = "",
    val icon: CategoryIconApiResponse? = null,
    @Json(name = "is_station")
    val isStation: Boolean? = false,
    @Json(name = "podcast_data")
    val list1: List<PodcastEpisodeApiData>? = listOf(),
    @Json(name = "podcast")
    val list2: List<PodcastEpisodeApiData>? = listOf(),
)
