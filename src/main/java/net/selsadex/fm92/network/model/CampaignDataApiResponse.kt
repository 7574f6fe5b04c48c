/*
 * Describes one campaign record that Moshi decodes from JSON: its text, links, image, vote button
 * label, two start/end pairs of Long date values, and a nested station.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json annotations map snake_case keys to these property names, and absent keys default to
 * empty strings, zero dates or a null station.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CampaignDataApiResponse(
    val id: String? = "",
    val name: String? = "",
    val description: String? = "",
    val url: String? = "",
    val image: String? = "",
    @field:Json(name = "btn_text")
    val voteButtonText: String? = "",
    @field:Json(name = "start_date")
    val startDate: Long? = 0L,
    @field:Json(name = "end_date")
    val endDate: Long? = 0L,
    @field:Json(name = "display_start_date")
    val startDateDisplay: Long? = 0L,
    @field:Json(name = "display_end_date")
    val endDateDisplay: Long? = 0L,
    @field:Json(name = "share_url")
    val shareUrl: String? = "",
    val station: StationBasicApiResponse? = null
)
