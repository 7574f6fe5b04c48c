/*
 * Holds display flags and a type string; each field takes a default when its JSON key is absent:
 * the other four flags become false, type becomes "default" and updatedTimestamp becomes true.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Display(
    @Json(name = "articleMedia")
    val articleMedia: Boolean? = false,
    @Json(name = "comment")
    val comment: Boolean? = false,
    @Json(name = "type")
    val type: String? = "default",
    @Json(name = "brandedContent")
    val brandedContent: Boolean? = false,
    @Json(name = "sponsoredContent")
    val sponsoredContent: Boolean? = false,
    @Json(name = "updatedTimestamp")
    val updatedTimestamp: Boolean? = true
)
