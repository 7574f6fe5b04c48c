/*
 * Holds a service-status response with a default for every field, so that absent JSON keys can be
 * filled and the object can be passed as a Parcelable; serviceCode maps to the lowercase key
 * servicecode.
 */
package sg.com.selsadex.network.model.login

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Services(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "resultCode") val resultCode: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "aoVisitorId") val aoVisitorId: String = "",
    @Json(name = "servicecode") val serviceCode: String = "",
    @Json(name = "premium_token") val premiumToken: String = "",
) : Parcelable
