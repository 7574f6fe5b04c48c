/*
 * Holds a list response: a numeric code, a message, metadata and the track entries, each field
 * nullable with a default.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TracksListApiResponse(
    val code: Long? = 0L,
    val message: String? = "",
    val metaApiResponse: MetaApiResponse? = MetaApiResponse(),
    val data: List<TrackDataApiResponse>? = null
)
