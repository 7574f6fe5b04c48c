package net.selsadex.fm92.network.model.mapper

import com.squareup.moshi.FromJson
import app.content.CampaignData
import net.selsadex.fm92.network.model.CampaignDataApiResponse
import net.selsadex.fm92.network.model.StationBasicApiResponse

class CampaignDataApiMapper
{
    @FromJson
    fun fromJson(response: CampaignDataApiResponse): CampaignData = with(response) {
        CampaignData(
            id = id.orEmpty(),
            title = name.orEmpty(),
            description = description.orEmpty(),
            image = image.orEmpty(),
            contentUrl = url.orEmpty(),
            shareUrl = shareUrl.orEmpty(),
            startDate = startDate ?: 0L,
            endDate = endDate ?: 0L,
            startDateDisplay = startDateDisplay ?: 0L,
            endDateDisplay = endDateDisplay ?: 0L,
            voteButtonText = voteButtonText.orEmpty(),
            station = RadioDataApiMapper().fromJson(station ?: StationBasicApiResponse()),
        )
    }
}
