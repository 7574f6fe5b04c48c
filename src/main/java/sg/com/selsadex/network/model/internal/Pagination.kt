/*
 * Moshi JSON model of two integers, current and next; a missing key leaves its field at 0.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "current") val current: Int = 0,
    @Json(name = "next") val next: Int = 0
)
