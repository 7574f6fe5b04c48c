/*
 * JSON model for a page position, holding current and next page numbers that default to 0.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @field:Json(name = "current")
    val current: Int = 0,
    @field:Json(name = "next")
    val next: Int = 0
)
