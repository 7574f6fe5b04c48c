/*
 * Holds alert display fields parsed by Moshi; the JSON key "color" fills backgroundColor, and
 * every field defaults to an empty string.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertData (
    @Json(name = "textColor") val textColor: String? = "",
    @Json(name = "color") val backgroundColor: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "label") val label: String? = ""
)
