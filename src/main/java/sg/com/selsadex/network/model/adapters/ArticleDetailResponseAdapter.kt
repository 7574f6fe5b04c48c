/*
 * Converts the nullable internal article-detail models that Moshi decodes from JSON into the
 * public model types, replacing missing values with defaults. Each @FromJson method takes one
 * internal type and returns its public counterpart, and Moshi can use these conversions once an
 * instance is registered with it. The top-level response method calls the article-detail method,
 * which fans out to the per-type overloads for every nested list and object. Section conversion is
 * handed to a separately constructed SectionResponseAdapter. The class keeps no state, so calls
 * can come in any order.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson
import sg.com.selsadex.network.model.ArticleDetailResponse
import sg.com.selsadex.network.model.internal.ArticleAttachment
import sg.com.selsadex.network.model.internal.ArticleDetail
import sg.com.selsadex.network.model.internal.ArticleImage
import sg.com.selsadex.network.model.internal.ArticlePodcast
import sg.com.selsadex.network.model.internal.ArticleSponsor
import sg.com.selsadex.network.model.internal.ArticleVideo
import sg.com.selsadex.network.model.internal.Author
import sg.com.selsadex.network.model.internal.BulletPoints
import sg.com.selsadex.network.model.internal.Credit
import sg.com.selsadex.network.model.internal.Display
import sg.com.selsadex.network.model.internal.Keyword
import sg.com.selsadex.network.model.internal.Section
import sg.com.selsadex.network.model.internal.Sentiment

/**
 * Every method is an overload named fromJson, so Kotlin picks the right one from the parameter's
 * static type. In a call such as authors?.map { fromJson(it) }, the element type Author selects
 * the Author overload.
 */
class ArticleDetailResponseAdapter {
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.ArticleDetailResponse): ArticleDetailResponse {
        // A missing data object becomes a default-constructed ArticleDetail and goes through the
        // same mapping, so the response always carries a detail object; the message falls back to
        // an empty string.
        return ArticleDetailResponse(
            json.code,
            fromJson(json.data ?: ArticleDetail()),
            json.message.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: ArticleDetail): sg.com.selsadex.network.model.ArticleDetail {
        // Arguments are positional, so their order must match the public ArticleDetail constructor
        // exactly. A null list becomes an empty list rather than null, so callers can iterate
        // without checks. Values with no fallback here, such as isPaid, publishedTime, readingTime
        // and printFlag, are passed through exactly as decoded.
        return sg.com.selsadex.network.model.ArticleDetail(
            json.authors?.map { fromJson(it) } ?: emptyList(),
            json.attachments?.map { fromJson(it) } ?: emptyList(),
            json.body.orEmpty(),
            json.contentPreview.orEmpty(),
            json.documentId.orEmpty(),
            json.headline.orEmpty(),
            json.images?.map { fromJson(it) } ?: emptyList(),
            json.keywords?.map { fromJson(it) } ?: emptyList(),
            json.bulletPoints?.map { fromJson(it) } ?: emptyList(),
            json.kicker.orEmpty(),
            json.mediaType.orEmpty(),
            json.isPaid,
            json.isFullContent,
            json.showRegWall,
            json.podcasts?.map { fromJson(it) } ?: emptyList(),
            json.publishedTime,
            json.readingTime,
            SectionResponseAdapter().fromJson(json.section ?: Section()),
            json.isSponsored,
            json.sponsors?.map { fromJson(it) } ?: emptyList(),
            json.subHeadline.orEmpty(),
            json.teaser.orEmpty(),
            json.updatedTime,
            json.url.orEmpty(),
            json.externalUrl.orEmpty(),
            json.videos?.map { fromJson(it) } ?: emptyList(),
            fromJson(json.sentiment ?: Sentiment()),
            fromJson(json.display ?: Display()),
            json.publication.orEmpty(),
            json.customByline.orEmpty(),
            json.credits?.map { fromJson(it) } ?: emptyList(),
            json.packages?.map { fromJson(it) } ?: emptyList(),
            json.printFlag,
            json.bottomProfile.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: Display): sg.com.selsadex.network.model.Display {
        // The defaults are not uniform: if every field is missing, articleMedia, comment,
        // brandedContent and sponsoredContent become false, type becomes "default", and
        // updatedTimestamp becomes true.
        return sg.com.selsadex.network.model.Display(
            json.articleMedia ?: false,
            json.comment ?: false,
            json.type ?: "default",
            json.brandedContent ?: false,
            json.sponsoredContent ?: false,
            json.updatedTimestamp ?: true
        )
    }

    @FromJson
    fun fromJson(json: Sentiment): sg.com.selsadex.network.model.Sentiment {
        // Absent keywords and provider each collapse to an empty string.
        return sg.com.selsadex.network.model.Sentiment(
            json.keywords.orEmpty(),
            json.provider.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: Keyword): sg.com.selsadex.network.model.Keyword {
        // The id is passed through unchanged, while a missing name becomes an empty string.
        return sg.com.selsadex.network.model.Keyword(
            json.id,
            json.name.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: BulletPoints): sg.com.selsadex.network.model.BulletPoints {
        // A bullet with no point text is kept as an empty string, so it still counts toward the
        // list size.
        return sg.com.selsadex.network.model.BulletPoints(
            json.point.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: Author): sg.com.selsadex.network.model.Author {
        // Every text field falls back to an empty string, and only id is passed through as
        // decoded.
        return sg.com.selsadex.network.model.Author(
            json.description.orEmpty(),
            json.designation.orEmpty(),
            json.email.orEmpty(),
            json.id,
            json.location.orEmpty(),
            json.name.orEmpty(),
            json.photo.orEmpty(),
            json.twitter.orEmpty(),
            json.from.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: Credit): sg.com.selsadex.network.model.Credit {
        // A missing order becomes 0, so credits without an order share the same value as an
        // explicit 0.
        return sg.com.selsadex.network.model.Credit(
            json.name.orEmpty(),
            json.type.orEmpty(),
            json.order ?: 0
        )
    }

    @FromJson
    fun fromJson(json: ArticleImage): sg.com.selsadex.network.model.ArticleImage {
        // The numeric fields height, weight, width and id are passed through as decoded, while
        // every text field falls back to an empty string.
        return sg.com.selsadex.network.model.ArticleImage(
            json.caption.orEmpty(),
            json.copyright.orEmpty(),
            json.credit.orEmpty(),
            json.filename.orEmpty(),
            json.height,
            json.id,
            json.large.orEmpty(),
            json.medium.orEmpty(),
            json.name.orEmpty(),
            json.orientation.orEmpty(),
            json.rotator.orEmpty(),
            json.source.orEmpty(),
            json.square.orEmpty(),
            json.thumbnail.orEmpty(),
            json.url.orEmpty(),
            json.weight,
            json.width
        )
    }

    @FromJson
    fun fromJson(json: ArticleSponsor): sg.com.selsadex.network.model.ArticleSponsor {
        // Missing text or url becomes an empty string.
        return sg.com.selsadex.network.model.ArticleSponsor(
            json.text.orEmpty(),
            json.url.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: ArticlePodcast): sg.com.selsadex.network.model.ArticlePodcast {
        // Missing provider or url becomes an empty string.
        return sg.com.selsadex.network.model.ArticlePodcast(
            json.provider.orEmpty(),
            json.url.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: ArticleAttachment): sg.com.selsadex.network.model.ArticleAttachment {
        // Missing name or url becomes an empty string.
        return sg.com.selsadex.network.model.ArticleAttachment(
            json.name.orEmpty(),
            json.url.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: ArticleVideo): sg.com.selsadex.network.model.ArticleVideo {
        // Only id is passed through as decoded; all other fields become empty strings when absent.
        return sg.com.selsadex.network.model.ArticleVideo(
            json.caption.orEmpty(),
            json.copyright.orEmpty(),
            json.credit.orEmpty(),
            json.description.orEmpty(),
            json.id,
            json.poster.orEmpty(),
            json.provider.orEmpty(),
            json.thumbnail.orEmpty(),
            json.title.orEmpty(),
            json.type.orEmpty(),
            json.url.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Package): sg.com.selsadex.network.model.Package {
        // Unlike the other models, id here goes through orEmpty, so a missing id becomes an empty
        // string.
        return sg.com.selsadex.network.model.Package(
            json.id.orEmpty(),
            json.name.orEmpty()
        )
    }
}
