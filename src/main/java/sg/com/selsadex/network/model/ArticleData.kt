/*
 * Holds one article as read from JSON, with each property mapped by @Json to a differently named
 * key. Because every property has a default, missing keys yield empty strings, empty lists, zero
 * or false.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's codegen build a JsonAdapter for this class, which uses these
 * defaults for absent keys.
 */
@JsonClass(generateAdapter = true)
data class ArticleData(
    @Json(name = "documentId") val id: String = "",
    @Json(name = "headline") val title: String = "",
    @Json(name = "subHeadline") val subHeadline: String = "",
    @Json(name = "teaser") val teaser: String = "",
    @Json(name = "images") val images: List<Image> = emptyList(),
    @Json(name = "section") val section: Section = Section(),
    @Json(name = "readingTime") val readingTime: Long = 0,
    @Json(name = "updatedTime") val lastUpdated: Long = 0,
    @Json(name = "publicationTime") val publishedTime: Long = 0,
    @Json(name = "url") val articleUrl: String = "",
    @Json(name = "externalUrl") val externalUrl: String = "",
    @Json(name = "paid") val isPaid: Boolean = false,
    @Json(name = "authors") val authors: List<Author> = emptyList(),
    @Json(name = "videos") val videos: List<Video> = emptyList(),
    @Json(name = "keywords") val keywords: List<Keyword> = emptyList(),
    @Json(name = "bulletPoints") val bulletPoints: List<BulletPoints> = emptyList(),
    @Json(name = "display") val display: CardDisplay = CardDisplay(),
    @Json(name = "mediaType") val mediaType: String = "",
)
