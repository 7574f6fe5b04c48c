/*
 * Describes one podcast clip as the API sends it. Moshi maps snake_case keys such as
 * description_html and duration_seconds onto these property names. An absent key falls back to the
 * property default: an empty string, an empty list, or 0.0 for duration.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
@Keep
data class PodcastClipsApiData(
    @Json(name = "id")
    val omnyId: String? = "",
    val name: String? = "",
    val slug: String? = "",
    @Json(name="description_html")
    val description: String? = "",
    @Json(name="image")
    val imageUrl: String? = "",
    val chapters: List<PodcastClipChapterApiData>? = emptyList(),
    @Json(name="podcast_id")
    val podcastId: String? = "",
    @Json(name="audio_url")
    val audioUrl: String? = "",
    @Json(name="web_url")
    val webUrl: String? = "",
    @Json(name="share_url")
    val shareUrl: String? = "",
    @Json(name="published_utc")
    val publishedDate: String? = "",
    @Json(name="published_date")
    val publishedDateReadable: String? = "",
    @Json(name="duration_seconds")
    val duration: Double = 0.0,
    @Json(name="duration_readable")
    val durationReadable: String? = "",
    @Json(name="playlist_ids")
    val playlistIds: List<String>? = emptyList()
)
