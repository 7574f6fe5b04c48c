/*
 * Holds one entry of a listing payload: an item_type string plus nine optional payload objects,
 * each mapped from its snake_case JSON key.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingApiItem(
    @Json(name = "item_type") val itemType: String? = "",
    @Json(name = "station_data") val stationData: RadioStationApiResponse? = null,
    @Json(name = "show_data") val showData: ShowDataApiResponse? = null,
    @Json(name = "track_data") val trackData: TrackDataApiResponse? = null,
    @Json(name = "podcast_data") val podcastData: PodcastEpisodeApiData? = null,
    @Json(name = "podcast_category_data") val categoryData: SyviTiaApiResponse? = null,
    @Json(name = "social_media_data") val socialMediaData: SocialMediaApiResponse? = null,
    @Json(name = "schedule_data") val scheduleData: ScheduleDataApiResponse? = null,
    @Json(name = "video_data") val videoData: SocialEventVideoApiData? = null,
    @Json(name = "campaign_data") val campaignData: CampaignDataApiResponse? = null
)
