/*
 * Holds a token-check reply that Moshi decodes from JSON.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing validJwt key decodes as false, while code and message must be present.
 */
@JsonClass(generateAdapter = true)
data class ValidateTokenResponse(
    @Json(name = "code")
    val code : Int,
    @Json(name = "message")
    val message : String,
    @Json(name = "validJwt")
    val validJwt : Boolean = false
)
