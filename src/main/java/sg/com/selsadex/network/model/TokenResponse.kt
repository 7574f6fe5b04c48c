/*
 * Holds a token response read from snake_case keys; every property has a default, so absent keys
 * decode without error.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @field:Json(name = "access_token") val accessToken: String = "",
    @field:Json(name = "expires_in") val expiry: Int = 0,
    @field:Json(name = "token_type") val tokenType: String = ""
)
