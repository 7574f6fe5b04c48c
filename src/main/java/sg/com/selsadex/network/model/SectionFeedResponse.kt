package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of a section's feed: its cards and the paging position.
 */
@JsonClass(generateAdapter = true)
data class SectionFeedResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val sectionFeed: List<Cards> = emptyList(),
    @Json(name = "pagination") val pagination: Pagination? = Pagination()
)
