/*
 * Holds one credit entry. Every field is nullable, and a JSON key that is missing takes the
 * default shown.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credit (
    @Json(name = "name") val name: String? = "",
    @Json(name = "type") val type: String? = "",
    @Json(name = "order") val order: Int? = 0
)
