/*
 * Holds one article's full detail as decoded from JSON, with each field defaulting to an empty
 * string, empty list, zero, false or an empty nested object, so a partial payload still yields a
 * usable instance.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills any key absent from the JSON with the Kotlin default, so a
 * missing isPaid reads as true; an explicit null for these non-null fields makes decoding fail
 * instead.
 */
@JsonClass(generateAdapter = true)
data class ArticleDetail(
    val authors: List<Author> = emptyList(),
    val attachments: List<ArticleAttachment> = emptyList(),
    val body: String = "",
    val contentPreview: String = "",
    val documentId: String = "",
    val headline: String = "",
    val images: List<ArticleImage> = emptyList(),
    val keywords: List<Keyword> = emptyList(),
    val bulletPoints: List<BulletPoints> = emptyList(),
    val kicker: String = "",
    val mediaType: String = "",
    val isPaid: Boolean = true,
    val isFullContent: Boolean = false,
    val showRegWall: Boolean = false,
    val podcasts: List<ArticlePodcast> = emptyList(),
    val publishedTime: Long = 0L,
    val readingTime: Int = 0,
    val section: Section = Section(),
    val isSponsored: Boolean = false,
    val sponsors: List<ArticleSponsor> = emptyList(),
    val subHeadline: String = "",
    val teaser: String = "",
    val updatedTime: Long = 0L,
    val url: String = "",
    val externalUrl: String = "",
    val videos: List<ArticleVideo> = emptyList(),
    val sentiment: Sentiment = Sentiment(),
    val display: Display = Display(),
    val publication: String = "",
    val customByline: String = "",
    val credits: List<Credit> = emptyList(),
    val packages: List<Package> = emptyList(),
    val printFlag: Boolean = false,
    val bottomProfile: String = ""
)
