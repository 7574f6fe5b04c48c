package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data-Class to represent track cover information loaded from the API.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TrackCoverData(
    val code: Long = 0L,
    val message: String? = "",
    val data: ImageData = ImageData(),
)
