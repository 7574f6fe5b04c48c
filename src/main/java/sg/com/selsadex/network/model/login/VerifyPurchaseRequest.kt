/*
 * Carries thirteen string fields serialized under identical JSON names, grouping a purchase token
 * and subscription id with device, app, OS and user details; each defaults to an empty string.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter below from this class, and the empty-string defaults let it
 * fill in any key the JSON omits.
 */
@JsonClass(generateAdapter = true)
data class VerifyPurchaseRequest(
    @Json(name = "deviceId") val deviceId: String = "",
    @Json(name = "packageName") val packageName: String = "",
    @Json(name = "purchaseToken") val purchaseToken: String = "",
    @Json(name = "serviceCode") val serviceCode: String = "",
    @Json(name = "subscriptionId") val subscriptionId: String = "",
    @Json(name = "appName") val appName: String = "",
    @Json(name = "appVersion") val appVersion: String = "",
    @Json(name = "deviceCode") val deviceCode: String = "",
    @Json(name = "deviceName") val deviceName: String = "",
    @Json(name = "osName") val osName: String = "",
    @Json(name = "osVersion") val osVersion: String = "",
    @Json(name = "username") val username: String = "",
    @Json(name = "token") val token: String = ""
)
