/*
 * Carries target and id as nullable strings and tagging and webViewUrl as non-null strings, each
 * defaulting to empty.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "target")
    val target: String? = "",
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "tagging")
    val tagging: String = "",
    @Json(name = "webviewUrl")
    val webViewUrl: String = ""
)
