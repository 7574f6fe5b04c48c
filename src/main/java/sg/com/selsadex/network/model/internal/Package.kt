/*
 * Moshi JSON model of id and name; absent keys become empty strings, while explicit nulls stay
 * null.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "id") val id: String? = "",
    @Json(name = "name") val name: String? = ""
)
