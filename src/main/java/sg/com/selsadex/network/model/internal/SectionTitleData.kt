/*
 * Holds a section's title, whether it has a category listing, and its link and sash; absent JSON
 * keys fall back to these defaults, with link and sash getting fresh default instances.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionTitleData(
    @Json(name = "title") val title: String? = "",
    @Json(name = "hasCategoryListing") val hasCategoryListing: Boolean = false,
    @Json(name = "link") val link: Link? = Link(),
    @Json(name = "sash") val sash: Sash? = Sash(),
)
