/*
 * Holds one listing section, mapping snake_case JSON keys such as section_title and
 * podcast_category_id onto properties.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with an empty default, so a missing key yields "" or an empty list
 * while an explicit JSON null can still yield null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ListingApiContainer(

    @Json(name = "section_title")
    val sectionTitle: String? = "",

    @Json(name = "section_type")
    val sectionType: String? = "",

    val items: List<ListingApiItem>? = listOf(),

    @Json(name = "sectionFooter")
    var sectionFooter: String? = "",

    @Json(name = "podcast_category_id")
    val syviTiaId: String? = "",

    val prev: String? = "",

    val next: String? = "",

    @Json(name = "header_date")
    val headerDate: String? = "",

    @Json(name = "see_all_tag")
    val seeAllTag: String? = "",

    @Json(name = "see_all_url")
    val seeAllUrl: String? = ""
)
