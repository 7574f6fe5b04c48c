/*
 * Describes an alert's colours, title, URL and label as read from JSON, where the key color fills
 * backgroundColor and absent keys default to empty strings.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertData(
    @Json(name = "textColor")
    val textColor: String = "",
    @Json(name = "color")
    val backgroundColor: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "label")
    val label: String = ""
)
