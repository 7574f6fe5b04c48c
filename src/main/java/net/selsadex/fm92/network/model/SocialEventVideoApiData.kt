/*
 * Holds one live video for a social event parsed by Moshi, mapping snake_case keys such as
 * permalink_url to videoUrl and broadcast_start_time to startTime, with empty or zero defaults and
 * a nested station.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialEventVideoApiData (
    val id: String? = "",
    @Json(name="live_videos_id") var liveVideoId: String? = "",
    val name: String? = "",
    val description: String? = "",
    val image: String? = "",
    @Json(name="embed_html") val embedHtml: String? = "",
    @Json(name="embed_url") val embedUrl: String? = "",
    @Json(name="permalink_url") val videoUrl: String? = "",
    @Json(name="share_url") val shareUrl: String? = "",
    @Json(name="broadcast_start_time") val startTime: Long? = 0,
    val status: String? = "",
    val source: String? = "",
    val station: StationBasicApiResponse? = null
)
