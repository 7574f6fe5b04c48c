/*
 * Holds one streak record mapped from snake_case JSON keys. Every property is nullable, so a
 * missing or null key leaves that property null instead of failing the whole record.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakRecordModel(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "is_day_streak_complete")
    val isDayStreakComplete: Boolean?,

    @Json(name = "streak_completion_variant")
    val streakCompletionVariant: Int?,

    @Json(name = "articles_read_count")
    val articlesReadCount: Int?,

    @Json(name = "publication")
    val publication: String?,

    @Json(name = "streak_id")
    val streakId: String?,

    @Json(name = "streak_start_date")
    val streakStartDate: String?
)
