/*
 * Wraps a list of cards from the API. The JSON "code" lands in status, and absent keys take these
 * defaults.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardsResponse(
    @Json(name = "code") val status: Int = 0,
    @Json(name = "message") val message: String? = "",
    @Json(name = "data") val data: List<Cards>? = emptyList(),
    @Json(name = "pagination") val pagination: Pagination? = Pagination(),
)
