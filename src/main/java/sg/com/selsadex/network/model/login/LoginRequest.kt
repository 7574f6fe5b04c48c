/*
 * Describes the login request body, with each property serialized under the JSON name in its @Json
 * annotation by a Moshi adapter generated for this class. Every property has a default, so a
 * LoginRequest can be built with only the fields a call needs.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "appName")
    val appName: String = "",
    @Json(name = "appVersion")
    val appVersion: String = "",
    @Json(name = "deviceCode")
    val deviceCode: String = "",
    @Json(name = "deviceId")
    val deviceId: String = "",
    @Json(name = "deviceName")
    val deviceName: String = "",
    @Json(name = "osName")
    val osName: String = "",
    @Json(name = "osVersion")
    val osVersion: String = "",
    @Json(name = "password")
    val password: String = "",
    @Json(name = "serviceCode")
    val serviceCode: String = "",
    @Json(name = "username")
    val username: String = "",
    @Json(name = "token")
    val token:String = ""
)
