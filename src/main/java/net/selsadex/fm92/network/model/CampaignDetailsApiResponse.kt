/*
 * Wraps one optional CampaignDataApiResponse under the JSON key data, null when absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CampaignDetailsApiResponse(
    val data: CampaignDataApiResponse? = null
)
