package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data-Class to represent a stream API response.
 */
@JsonClass(generateAdapter = true)
@Keep
data class StreamApiResponse(
    val format: String? = "",
    val endpoint: String? = "",
    val platform: String? = "",
)
