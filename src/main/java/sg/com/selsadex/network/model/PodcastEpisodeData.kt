/*
 * Describes one podcast episode decoded from JSON. Each key matches its property name, and every
 * property defaults to empty text or zero, so absent keys fall back instead of failing.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodeData(
    @Json(name = "omnyClipId") val omnyClipId: String = "",
    @Json(name = "header") val header: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "imageUrl") val imageUrl: String = "",
    @Json(name = "audioUrl") val audioUrl: String = "",
    @Json(name = "shareUrl") val shareUrl: String = "",
    @Json(name = "durationSeconds") val durationSeconds: Double = 0.0,
    @Json(name = "publishedDate") val publishedDate: Long = 0L,
)
