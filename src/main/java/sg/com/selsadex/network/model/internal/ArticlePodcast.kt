/*
 * Podcast provider and URL, each defaulting to an empty string when absent.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlePodcast(
    @Json(name = "provider")
    val provider: String? = "",
    @Json(name = "url")
    val url: String? = ""
)
