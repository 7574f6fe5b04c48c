package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @desc Data class for Section Feed API Model.
 */
@JsonClass(generateAdapter = true)
public data class SectionFeedResponse(
        @Json(name = "code") val code: Int = 0,
        @Json(name = "message") val message: String? = "",
        @Json(name = "data") val listCard: List<Cards>? = listOf(),
        @Json(name = "pagination") val pagination: Pagination? = Pagination()
)
