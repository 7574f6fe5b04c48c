/*
 * Wraps a single track under the JSON key data, which decodes to null when absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrackDetailsApiResponse(
    val data: TrackDataApiResponse? = null
)
