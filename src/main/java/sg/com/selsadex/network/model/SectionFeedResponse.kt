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
) {
    /** The cards of the page, under the name the JSON adapter writes them from. */
    val listCard: List<Cards>
        get() = sectionFeed
}
