/*
 * Describes one podcast episode read from JSON, and each JSON key matches its property name. Every
 * property has a default, so a missing key gives an empty string or zero instead of failing.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastEpisodeData(
    @field:Json(name = "omnyClipId") val omnyClipId: String = "",
    @field:Json(name = "header") val header: String = "",
    @field:Json(name = "name") val name: String = "",
    @field:Json(name = "description") val description: String = "",
    @field:Json(name = "imageUrl") val imageUrl: String = "",
    @field:Json(name = "audioUrl") val audioUrl: String = "",
    @field:Json(name = "shareUrl") val shareUrl: String = "",
    @field:Json(name = "durationSeconds") val durationSeconds: Double = 0.0,
    @field:Json(name = "publishedDate") val publishedDate: Long = 0
)
