/*
 * Describes an article parsed from JSON. Every constructor property has a default, so an absent
 * key gives an empty string, an empty list, a zero time, false, or a default Section or Display
 * object. Several JSON names differ from the property names, such as documentId for id, headline
 * for title, url for articleUrl and paid for isPaid.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sg.com.selsadex.network.model.BulletPoints
import sg.com.selsadex.network.model.Keyword

@JsonClass(generateAdapter = true)
data class ArticleData(
    @Json(name = "documentId")
    val id: String? = "",
    @Json(name = "headline")
    val title: String? = "",
    @Json(name = "subHeadline")
    val subHeadline: String? = "",
    @Json(name = "teaser")
    val teaser: String? = "",
    @Json(name = "images")
    val images: List<Image>? = emptyList(),
    @Json(name = "section")
    val section: Section? = Section(),
    @Json(name = "readingTime")
    val readingTime: Long = 0,
    @Json(name = "updatedTime")
    val lastUpdated: Long = 0,
    @Json(name = "publicationTime")
    val publishedTime: Long = 0,
    @Json(name = "url")
    val articleUrl: String = "",
    @Json(name = "paid")
    val isPaid: Boolean = false,
    @Json(name = "authors")
    val authors: List<Author>? = emptyList(),
    @Json(name = "videos")
    val videos: List<Video>? = emptyList(),
    @Json(name = "keywords")
    val keywords: List<Keyword> = emptyList(),
    @Json(name = "bulletPoints")
    val bulletPoints: List<BulletPoints> = emptyList(),
    @Json(name = "display")
    val display: Display = Display(),
    @Json(name = "mediaType")
    val mediaType: String = "",
) {
    // Longform articles without an external URL fall back to the article URL.
    @Json(name = "externalUrl")
    var externalUrl: String = ""
        get() {
            // The getter writes articleUrl into the backing field, so the fallback is stored after
            // the first read; if articleUrl is also empty, the check runs again on every read.
            if (field.isEmpty() && display.type == "longform") {
                field = articleUrl
            }
            return field
        }
}
