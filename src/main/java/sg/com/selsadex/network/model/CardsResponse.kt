/*
 * Top-level card list response. Every property has a default, so any JSON key may be absent, and
 * only pagination may be null.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardsResponse(
    @Json(name = "code") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: List<Cards> = listOf(),
    @Json(name = "pagination") val pagination: Pagination? = Pagination()
)
