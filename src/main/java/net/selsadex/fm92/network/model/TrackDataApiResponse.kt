/*
 * Holds one track entry from JSON, with every field nullable and five properties mapped to
 * differently named JSON keys.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TrackDataApiResponse(
    val id: String? = "",
    val artist: String? = "",
    val track: String? = "",
    @Json(name = "cover")
    val image: String? = "",
    @Json(name = "start_time")
    val startTime: String? = "",
    @Json(name = "start_timestamp")
    val startTimestamp: Long? = 0,
    @Json(name = "like") val liked: Boolean? = false,
    @Json(name = "like_date") val likeDate: Long? = 0,
    val station: StationBasicApiResponse? = null
)
