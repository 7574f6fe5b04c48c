/*
 * Holds display styling: a background color, whether to display the date (default true) and a
 * category background color, with both colors defaulting to empty strings.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "backgroundColor")
    val backgroundColor: String? = "",
    @Json(name = "displayDate")
    val displayDate: Boolean? = true,
    @Json(name = "categoryBackgroundColor")
    val categoryBackgroundColor: String? = "",
)
