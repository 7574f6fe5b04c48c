package net.selsadex.fm92.network.model.mapper

import app.content.SocialEventVideoData
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.SocialEventVideoApiData
import net.selsadex.fm92.network.model.StationBasicApiResponse

class SocialDataApiMapper {

    @FromJson
    fun fromJson(response: SocialEventVideoApiData): SocialEventVideoData {
        return SocialEventVideoData(
            id = response.id ?: "",
            liveVideoId = response.liveVideoId ?: "",
            name = response.name ?: "",
            description = response.description ?: "",
            startTime = response.startTime ?: 0L,
            image = response.image ?: "",
            station = RadioDataApiMapper().fromJson(response.station ?: StationBasicApiResponse()),
            embedHtml = response.embedHtml ?: "",
            videoUrl = response.videoUrl ?: "",
            shareUrl = response.shareUrl ?: "",
            status = response.status ?: "",
            embedUrl = response.embedUrl ?: "",
            channel = response.source ?: ""
        )
    }
}
