/*
 * Moshi JSON model of three strings; a missing key leaves its field empty, but an explicit null
 * fails parsing.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "name") val name: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "description") val description: String = ""
)
