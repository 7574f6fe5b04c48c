/*
 * Styling values: both colors default to empty strings, and displayDate defaults to true when
 * absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "backgroundColor")
    val backgroundColor: String = "",
    @Json(name = "displayDate")
    val displayDate: Boolean = true,
    @Json(name = "categoryBackgroundColor")
    val categoryBackgroundColor: String = ""
)
