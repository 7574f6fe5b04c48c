package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One shape holds both success and failure bodies. Keys the reply omits keep their defaults, so
 * expiry 0 can mean absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TokenResponse(
    // Success.
    @Json(name = "token_type") val type: String? = "",
    @Json(name = "access_token") val accessToken: String? = "",
    @Json(name = "refresh_token") val refreshToken: String? = "",
    @Json(name = "expires_in") val expiryTimeInEpoch: Long = 0,

    // Failure.
    @Json(name = "error") val error: String? = "",
    @Json(name = "error_description") val errorMsg: String? = "",
    @Json(name = "hint") val hint: String? = "",
    @Json(name = "message") val message: String? = "",
)
