/*
 * Holds two optional strings keyed "regular" and "compact", each defaulting to an empty string.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardSizes (
    @Json(name = "regular")
    val regular: String? = "",
    @Json(name = "compact")
    val compact: String? = ""
)
