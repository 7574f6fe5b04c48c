/*
 * Wraps one string read from the JSON key point, which is empty when that key is absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulletPoints(
    @Json(name = "point") val point: String = ""
)
