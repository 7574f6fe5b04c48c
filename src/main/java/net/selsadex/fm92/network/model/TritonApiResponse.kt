package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Triton settings returned by the API. Every field defaults to an empty string.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TritonApiResponse(
    @Json(name = "triton_broadcaster") val broadcaster: String? = "",
    @Json(name = "triton_station_name") val stationName: String? = "",
    @Json(name = "triton_station_mount") val stationMount: String? = "",
    @Json(name = "triton_mount_name") val mountName: String? = "",
    @Json(name = "triton_ad_id") val adId: String? = ""
)
