/*
 * Holds one video record read from or written to JSON; every property has a default, so a missing
 * key yields an empty string, an empty tag list, zero or a null section.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The readTime property maps to the JSON key readingTime rather than a key of its own name.
 */
@JsonClass(generateAdapter = true)
data class VideoData(
    @Json(name = "id") val id: String = "",
    @Json(name = "category") val category: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "tags") val tags: List<String> = emptyList(),
    @Json(name = "duration") val duration: Long = 0L,
    @Json(name = "publicationTime") val publicationTime: String = "",
    @Json(name = "updatedTime") val updatedTime: String = "",
    @Json(name = "thumbnail") val thumbnail: String = "",
    @Json(name = "poster") val poster: String = "",
    @Json(name = "readingTime") val readTime: Long = 0L,
    @Json(name = "section") val section: VideoSection? = null
)
