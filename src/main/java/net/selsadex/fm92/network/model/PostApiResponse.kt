/*
 * Holds a numeric code and a message, which default to 0 and an empty string.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostApiResponse(
    val code: Long = 0L,
    val message: String? = ""
)
