/*
 * Holds the article detail payload that Moshi decodes from JSON, with each key mapped by its @Json
 * name. Keys missing from the payload take the Kotlin defaults: empty strings and lists, false,
 * zero, or empty nested objects. The nullable types still let an explicit JSON null through. Only
 * externalUrl has logic: its getter fills itself from url for longform articles.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetail(
    @Json(name = "authors")
    val authors: List<Author>? = listOf(),
    @Json(name = "attachments")
    val attachments: List<ArticleAttachment>? = listOf(),
    @Json(name = "body")
    val body: String? = "",
    @Json(name = "publication")
    val publication: String? = "",
    @Json(name = "contentPreview")
    val contentPreview: String? = "",
    @Json(name = "documentId")
    val documentId: String? = "",
    @Json(name = "headline")
    val headline: String? = "",
    @Json(name = "images")
    val images: List<ArticleImage>? = listOf(),
    @Json(name = "keywords")
    val keywords: List<Keyword>? = listOf(),
    @Json(name = "bulletPoints")
    val bulletPoints: List<BulletPoints>? = listOf(),
    @Json(name = "kicker")
    val kicker: String? = "",
    @Json(name = "mediaType")
    val mediaType: String? = "",
    @Json(name = "paid")
    val isPaid: Boolean = false,
    @Json(name = "isFullContent")
    val isFullContent: Boolean = false,
    @Json(name = "showRegWall")
    val showRegWall: Boolean = false,
    @Json(name = "podcasts")
    val podcasts: List<ArticlePodcast>? = listOf(),
    @Json(name = "publicationTime")
    val publishedTime: Long = 0,
    @Json(name = "readingTime")
    val readingTime: Int = 0,
    @Json(name = "section")
    val section: Section? = Section(),
    @Json(name = "sponsored")
    val isSponsored: Boolean = false,
    @Json(name = "sponsors")
    val sponsors: List<ArticleSponsor>? = listOf(),
    @Json(name = "subHeadline")
    val subHeadline: String? = "",
    @Json(name = "teaser")
    val teaser: String? = "",
    @Json(name = "updatedTime")
    val updatedTime: Long = 0,
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "videos")
    val videos: List<ArticleVideo>? = listOf(),
    @Json(name = "sentiment")
    val sentiment: Sentiment? = Sentiment(),
    @Json(name = "display")
    val display: Display? = Display(),
    @Json(name = "customByline")
    val customByline: String? = "",
    @Json(name = "credits")
    val credits: List<Credit>? = listOf(),
    @Json(name = "packages")
    val packages: List<Package>? = listOf(),
    @Json(name = "printFlag")
    val printFlag: Boolean = false,
    @Json(name = "bottomProfile")
    val bottomProfile: String? = ""
) {
    // The fallback runs only when the value is an empty string. A null value fails the isEmpty()
    // == true check, so it stays null. For example, with "" here, display type "longform" and url
    // "a", the first read returns "a".
    @Json(name = "externalUrl")
    var externalUrl: String? = ""
        get() {
            // Longform articles without an external URL fall back to their own URL
            if (field?.isEmpty() == true && display?.type == "longform") {
                // Writing to the backing field keeps the fallback, so later reads skip the check.
                // If url is null, the field becomes null.
                field = url
            }
            // For articles that are not longform, an empty value is returned unchanged.
            return field
        }
}
