/*
 * Maps a social event video API item to SocialEventVideoData, with missing text as empty strings
 * and a missing start time as 0.
 */
package net.selsadex.fm92.network.model.mapper

import app.content.SocialEventVideoData
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.SocialEventVideoApiData
import net.selsadex.fm92.network.model.StationBasicApiResponse

class SocialDataApiMapper {

    @FromJson
    fun fromJson(response: SocialEventVideoApiData): SocialEventVideoData {
        return SocialEventVideoData(
            response.id ?: "",
            response.liveVideoId ?: "",
            response.name ?: "",
            response.description ?: "",
            response.startTime ?: 0L,
            response.image ?: "",
            RadioDataApiMapper().fromJson(response.station ?: StationBasicApiResponse()),
            response.embedHtml ?: "",
            response.videoUrl ?: "",
            response.shareUrl ?: "",
            response.status ?: "",
            response.embedUrl ?: "",
            response.source ?: ""
        )
    }
}
