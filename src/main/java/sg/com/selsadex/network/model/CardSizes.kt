/*
 * Holds two string variants, regular and compact, each defaulting to empty when absent from JSON.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardSizes(
    @Json(name = "regular") val regular: String = "",
    @Json(name = "compact") val compact: String = ""
)
