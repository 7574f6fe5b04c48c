/*
 * Holds an article attachment's name and URL, each nullable and defaulting to an empty string.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleAttachment(
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "url")
    val url: String? = "",
)
