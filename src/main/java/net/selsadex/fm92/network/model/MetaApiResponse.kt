/*
 * Holds paging info: a total count read from "total" and a has-more flag, defaulting to zero and
 * false.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
 data class MetaApiResponse(
    @Json(name = "total")
    val totalPages: Long = 0,

    @Json(name = "has_more")
    val hasMore: Boolean = false,
)
