/*
 * Holds a footer's title, text and link, declared with the defaults of empty strings and a new
 * Link().
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionFooterData(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "text")
    val text: String? = "",
    @Json(name = "link")
    val link: Link? = Link()
)
