/*
 * Holds a response code, a message and a container list, each with a declared default.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingApiResponse(
    val code: Int? = 0,
    val message: String? = "",
    val data: List<ListingApiContainer>? = emptyList()
)
