package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonClass

/**
 * Data Class associated with a Device LogOut Service Response.
 */
@JsonClass(generateAdapter = true)
data class DeviceLogoutResponse(
    val code: Int,
    val data: Any?,
    val message: String
)
