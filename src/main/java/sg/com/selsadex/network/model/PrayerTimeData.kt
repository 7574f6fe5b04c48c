/*
 * One prayer entry's name and timestamp text, each defaulting to an empty string.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTimeData(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "timestamp")
    val timestamp: String = ""
)
