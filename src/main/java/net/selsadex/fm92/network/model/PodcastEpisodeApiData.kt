/*
 * Holds one podcast's details as decoded from JSON: text fields, image, follow state and date,
 * categories, and an episode list read from the "episode" key.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has a default, so an absent JSON key takes the default while a
 * key present as null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PodcastEpisodeApiData(
    val id: String? = "",
    val name: String? = "",
    val slug: String? = "",
    val description: String? = "",
    val image: PodcastImageApiData? = null,
    val author: String? = "",
    @Json(name = "api_url")
    val apiUrl: String? = "",
    @Json(name = "share_url")
    val shareUrl: String? = "",
    val follow: Boolean? = false,
    @Json(name = "follow_date")
    val followDate: Long? = 0,
    @Json(name = "podcast_category")
    val categories: List<SyviTiaApiResponse>? = emptyList(),
    @Json(name = "episode")
    val listClips: List<PodcastClipsApiData>? = emptyList(),
)
