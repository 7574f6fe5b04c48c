/*
 * Holds a decoded reply: an integer code and a message that the JSON must supply, plus a data
 * object that may be null.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: VerifyPurchaseData?,
    @Json(name = "message") val message: String
)
