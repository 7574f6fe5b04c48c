/*
 * Plain holder for a single image string, read from the JSON key cover.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageData(
    @Json(name = "cover")
    val image: String = ""
)
