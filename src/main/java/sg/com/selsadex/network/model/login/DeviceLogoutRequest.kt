package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Class that is used to log out a device.
 */
@JsonClass(generateAdapter = true)
data class DeviceLogoutRequest(@Json(name = "deviceId") val deviceId: String = "")
