/*
 * Holds one chapter entry from JSON, mapping key title to name and start to time.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PodcastClipChapterApiData(
    @Json(name = "title")
    val name: String? = "",
    @Json(name = "start")
    val time: String? = "",
)
