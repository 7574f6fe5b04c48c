/*
 * Logout reply holding an optional status code, an optional LogoutData list and a required
 * message.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponse(
        @Json(name = "code")
    val code: Int?,
        @Json(name = "data")
    val `data`: List<LogoutData>?,
        @Json(name = "message")
    val message: String
) {
    companion object {
        /**
         * Builds a reply with code 200, no data and an empty message.
         */
        fun getSuccessDefault() = LogoutResponse(
            code = 200,
            `data` = null,
            message = ""
        )
    }
}
