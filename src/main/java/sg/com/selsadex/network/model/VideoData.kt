/*
 * A Moshi model for video data in which the JSON key readingTime maps to readTime. Every property
 * except section has a default, so an absent key becomes an empty string, an empty list or 0. The
 * section property has no default and must be present.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    @Json(name = "id") val id: String = "",
    @Json(name = "category") val category: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "duration") val duration: Long = 0,
    @Json(name = "publicationTime") val publicationTime: String = "",
    @Json(name = "updatedTime") val updatedTime: String = "",
    @Json(name = "thumbnail") val thumbnail: String = "",
    @Json(name = "poster") val poster: String = "",
    @Json(name = "readingTime") val readTime: Long = 0,
    @Json(name = "section") val section: VideoSection
)
