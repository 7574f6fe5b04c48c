/*
 * Device and app details sent as JSON, with every string defaulting to empty when omitted.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckDeviceData(
    val appName: String = "",
    val appVersion: String = "",
    val deviceId: String = "",
    val deviceName: String = "",
    val mobilePackage: String = "",
    val osName: String = "",
    val osVersion: String = ""
)
