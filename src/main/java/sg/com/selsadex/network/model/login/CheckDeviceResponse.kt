/*
 * Device-check reply holding a numeric code, a message and a nullable list of device entries.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckDeviceResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "data")
    val `data`: List<CheckDeviceData>?,
    @Json(name = "message")
    val message: String
)
