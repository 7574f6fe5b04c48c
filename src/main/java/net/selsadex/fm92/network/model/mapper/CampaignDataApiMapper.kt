/*
 * Its @FromJson method turns a CampaignDataApiResponse into CampaignData. Missing strings default
 * via orEmpty and missing dates to 0L. The nested station goes through RadioDataApiMapper, using
 * an empty StationBasicApiResponse when it is absent.
 */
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
            id.orEmpty(),
            name.orEmpty(),
            description.orEmpty(),
            image.orEmpty(),
            url.orEmpty(),
            shareUrl.orEmpty(),
            startDate ?: 0L,
            endDate ?: 0L,
            startDateDisplay ?: 0L,
            endDateDisplay ?: 0L,
            voteButtonText.orEmpty(),
            RadioDataApiMapper().fromJson(station ?: StationBasicApiResponse()),
        )
    }
}
