/*
 * Holds a show listing reply: a numeric code, an optional message and an optional list of shows.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class ListingShowApiResponse(

    val code: Int = 0,

    val message: String? = "",

    val data: List<ShowDataApiResponse>? = emptyList(),
)
