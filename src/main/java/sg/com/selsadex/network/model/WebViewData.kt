/*
 * Moshi-mapped pair of a URL and a category, each defaulting to an empty string.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewData(
    @field:Json(name = "url")
    val url: String = "",
    @field:Json(name = "category")
    val category: String = ""
)
