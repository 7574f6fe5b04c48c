/*
 * Holds two image URLs from the keys image_1x1 and image_2x1, each defaulting to an empty string.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PodcastImageApiData(
    @field:Json(name = "image_1x1") val image1x1Url: String? = "",
    @field:Json(name = "image_2x1") val image2x1Url: String? = ""
)
