/*
 * Holds one social event parsed from JSON with Moshi, mapping snake_case keys such as start_date
 * onto Kotlin properties; each field is nullable, with an empty, zero or null default.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SocialEventApiData(
    @Json(name = "id") var id: String? = "",
    @Json(name = "title") var title: String? = "",
    @Json(name = "subtitle") var subtitle: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "start_date") var startDate: Long? = 0L,
    @Json(name = "end_date") var endDate: Long? = 0L,
    @Json(name = "image") var imageUrl: String? = "",
    @Json(name = "station") var radioStation: StationBasicApiResponse? = null,
    @Json(name = "event_url") var eventUrl: String? = "",
    @Json(name = "share_url") var shareUrl: String? = ""
)
