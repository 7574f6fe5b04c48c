/*
 * Holds a title with a link and a sash, each of which takes a default when absent from JSON.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionTitleData(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "link")
    val link: Link = Link(),
    @Json(name = "sash")
    val sash: Sash = Sash()
) {

    /**
     * Computed on every read from link.id and link.target both being non-empty; the stored value
     * is never read.
     */
    @Json(name = "hasCategoryListing")
    var hasCategoryListing: Boolean = false
        get() = link.id.isNotEmpty() && link.target.isNotEmpty()
}
