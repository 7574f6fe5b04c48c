/*
 * Holds a schedule entry read from JSON: an is_current_day flag, a title and a nullable list of
 * shows, each defaulted when absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ScheduleDataApiResponse(
    @field:Json(name = "is_current_day")
    val isCurrentDay: Boolean = false,
    val title: String? = "",
    val data: List<ShowDataApiResponse>? = null
)
