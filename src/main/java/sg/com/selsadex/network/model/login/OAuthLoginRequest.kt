/*
 * Holds the app, device and auth-code details for an OAuth login. Moshi serializes it under the
 * keys in its @Json annotations, and it can be passed between Android components as a Parcelable.
 * Every property defaults to an empty string, so an instance can be built from only some values.
 */
package sg.com.selsadex.network.model.login

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OAuthLoginRequest(
        @field:Json(name = "appName")
        val appName: String = "",
        @field:Json(name = "appVersion")
        val appVersion: String = "",
        @field:Json(name = "authCode")
        val authCode: String = "",
        @field:Json(name = "deviceCode")
        val deviceCode: String = "",
        @field:Json(name = "deviceId")
        val deviceId: String = "",
        @field:Json(name = "deviceName")
        val deviceName: String = "",
        @field:Json(name = "osName")
        val osName: String = "",
        @field:Json(name = "osVersion")
        val osVersion: String = "",
        @field:Json(name = "serviceCode")
        val serviceCode: String = "",
        @field:Json(name = "redirectUri")
        val redirectUri: String = ""
) : Parcelable {

    /**
     * Copies the app and device fields and adds the given refresh token. authCode and redirectUri
     * are not carried over, and checkSwg and googleAuthCode are left to
     * OAuthExtendSessionRequest's own defaults.
     */
    fun makeOAuthExtendSessionRequest(refreshToken: String): OAuthExtendSessionRequest {
        return OAuthExtendSessionRequest(
            appName = appName,
            appVersion = appVersion,
            deviceCode = deviceCode,
            deviceId = deviceId,
            deviceName = deviceName,
            refreshToken = refreshToken,
            osName = osName,
            osVersion = osVersion,
            serviceCode = serviceCode
        )
    }
}
