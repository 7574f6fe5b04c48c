/*
 * Holds the server's reply: an optional count and an optional streak record, each bound to the
 * JSON key of the same name.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackUserReadingArticleServerResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "streakRecord")
    val streakRecord: StreakRecordModel?,
)
