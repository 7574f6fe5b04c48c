/*
 * Logout request body carrying device and session ids and a flag that defaults to revoking the
 * token.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest(
        @Json(name = "deviceId")
    val deviceId: String = "",
        @Json(name = "revokeToken")
    val revokeToken: Boolean = true,
        @Json(name = "sessionId")
    val sessionId: String = ""
)
