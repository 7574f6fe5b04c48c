/*
 * Holds a decoded logout reply: a numeric code, a list of the imported LogoutData type and a
 * message, each of which may be null.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sg.com.selsadex.network.model.login.LogoutData

@JsonClass(generateAdapter = true)
data class LogoutResponse(

    @Json(name ="code")
    val code: Int?,
    @Json(name ="data")
    val data: List<LogoutData>?,
    @Json(name ="message")
    val message: String?
)
