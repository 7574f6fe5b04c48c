/*
 * Holds one decoded service entry: an integer status, a result code, a message, a visitor id and a
 * service code, each null when absent.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Services(

    @Json(name ="status")
    val status: Int?,
    @Json(name ="resultCode")
    val resultCode: String?,
    @Json(name ="message")
    val message: String?,
    @Json(name ="aoVisitorId")
    val aoVisitorId: String?,
    @Json(name ="servicecode")
    val serviceCode: String?
)
