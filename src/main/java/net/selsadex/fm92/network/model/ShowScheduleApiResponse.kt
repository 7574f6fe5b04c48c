/*
 * Describes one schedule slot for a show; the Json annotations map the snake_case JSON keys to
 * these properties, and absent keys default to empty strings.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShowScheduleApiResponse(
    val day: String? = "",
    @field:Json(name = "start_time") val startTime: String? = "",
    @field:Json(name = "end_time") val endTime: String? = "",
    @field:Json(name = "start_time_formatted") val startTimeFormatted: String? = "",
    @field:Json(name = "end_time_formatted") val endTimeFormatted: String? = ""
)
