/*
 * Converts the nullable internal models of the cards feed into the public models, as a Moshi
 * adapter whose @FromJson methods Moshi calls once it has decoded each internal type. Conversion
 * runs downward through the fromJson overloads: a CardsResponse maps each card, each card maps its
 * items, and each item maps whichever typed payloads it holds. Kotlin picks the overload from the
 * parameter type. Missing strings become empty and missing lists become empty lists. Missing
 * nested objects become default instances or stay null, depending on the field. Section and sash
 * conversion goes to adapter instances created on each call, and the class keeps no state between
 * calls.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson

import sg.com.selsadex.network.model.AdvertisementData
import sg.com.selsadex.network.model.AlertData
import sg.com.selsadex.network.model.ArticleData
import sg.com.selsadex.network.model.CardItem
import sg.com.selsadex.network.model.Cards
import sg.com.selsadex.network.model.CardsResponse
import sg.com.selsadex.network.model.Credit
import sg.com.selsadex.network.model.Image
import sg.com.selsadex.network.model.Pagination
import sg.com.selsadex.network.model.SectionFooterData
import sg.com.selsadex.network.model.SectionTitleData
import sg.com.selsadex.network.model.Video
import sg.com.selsadex.network.model.WebViewData
import sg.com.selsadex.network.model.internal.Author
import sg.com.selsadex.network.model.internal.MetaData
import sg.com.selsadex.network.model.internal.PodcastEpisodeData
import sg.com.selsadex.network.model.internal.Section
import sg.com.selsadex.network.model.internal.VideoData

/**
 * The class has no fields, so one instance can serve every parse. The bare calls to fromJson(it)
 * in the methods below resolve by argument type to the matching overload in this class.
 */
class CardsResponseAdapter {
    /**
     * Every size variant falls back to an empty string, so a missing size reaches callers as ""
     * rather than null. Code choosing an image must test for emptiness.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Image): Image = json.run {
        Image(
            url = url.orEmpty(),
            thumbnail = thumbnail.orEmpty(),
            large = large.orEmpty(),
            mobLarge = mobLarge.orEmpty(),
            webLarge = webLarge.orEmpty(),
            webXLarge = webXLarge.orEmpty(),
            medium = medium.orEmpty(),
            rotator = rotator.orEmpty()
        )
    }

    /**
     * Field names stay the same on both sides, and each missing value becomes an empty string.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Video): Video = json.run {
        sg.com.selsadex.network.model.Video(
            id = id.orEmpty(),
            caption = caption.orEmpty(),
            poster = poster.orEmpty(),
            provider = provider.orEmpty(),
            title = title.orEmpty(),
            url = url.orEmpty()
        )
    }

    /**
     * The JSON field placementId is renamed to adPlacementId. The other fields keep their names
     * and default to empty.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.AdvertisementData): AdvertisementData = json.run {
        sg.com.selsadex.network.model.AdvertisementData(
            adPlacementId = placementId.orEmpty(),
            adUnitId = adUnitId.orEmpty(),
            tags = tags.orEmpty(),
            adTemplateId = adTemplateId.orEmpty(),
            listSize = listSize.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.SectionTitleData): SectionTitleData = json.run {
        // The JSON field title is copied to title. A missing link becomes a default Link
        // instead of null. Only target, id and tagging are copied here; the footer mapping also
        // copies webViewUrl.
        SectionTitleData(
            title = title.orEmpty(),
            link = link?.let {
                sg.com.selsadex.network.model.Link(
                    target = it.target.orEmpty(),
                    id = it.id.orEmpty(),
                    tagging = it.tagging.orEmpty()
                )
            } ?: sg.com.selsadex.network.model.Link(),
            sash = SashResponseAdapter().fromJson(sash)
        )
    }

    /**
     * Unlike the title mapping, this link also keeps webViewUrl. A missing link still yields a
     * default Link, so link is never null here.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.SectionFooterData): SectionFooterData = json.run {
        SectionFooterData(
            title = title.orEmpty(),
            text = text.orEmpty(),
            link = link?.let {
                sg.com.selsadex.network.model.Link(
                    target = it.target.orEmpty(),
                    id = it.id.orEmpty(),
                    tagging = it.tagging.orEmpty(),
                    webViewUrl = it.webViewUrl.orEmpty()
                )
            } ?: sg.com.selsadex.network.model.Link()
        )
    }

    /**
     * Colors and texts stay plain strings with empty defaults, and no color parsing happens here.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.AlertData): AlertData = json.run {
        sg.com.selsadex.network.model.AlertData(
            textColor = textColor.orEmpty(),
            label = label.orEmpty(),
            title = title.orEmpty(),
            url = url.orEmpty(),
            backgroundColor = backgroundColor.orEmpty()
        )
    }

    /**
     * Images, authors and videos are converted one element at a time through their own overloads,
     * and a missing list becomes empty. A missing section is replaced by a new internal Section
     * before conversion, so SectionResponseAdapter always gets a value. Times, URLs, isPaid,
     * keywords, bulletPoints and mediaType are copied without defaults.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.ArticleData): ArticleData = json.run {
        sg.com.selsadex.network.model.ArticleData(
            id = id.orEmpty(),
            title = title.orEmpty(),
            subHeadline = subHeadline.orEmpty(),
            teaser = teaser.orEmpty(),
            images = images?.map { fromJson(it) }.orEmpty(),
            section = SectionResponseAdapter().fromJson(section ?: Section()),
            readingTime = readingTime,
            lastUpdated = lastUpdated,
            publishedTime = publishedTime,
            articleUrl = articleUrl,
            externalUrl = externalUrl,
            isPaid = isPaid,
            authors = authors?.map { fromJson(it) }.orEmpty(),
            videos = videos?.map { fromJson(it) }.orEmpty(),
            keywords = keywords,
            bulletPoints = bulletPoints,
            display = fromJson(display),
            mediaType = mediaType
        )
    }

    /**
     * itemType defaults to empty. Each payload is converted only when present and otherwise stays
     * null. For example, an item holding only articleData yields a CardItem whose other nine
     * payload fields are null.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.CardItem): CardItem = json.run {
        sg.com.selsadex.network.model.CardItem(
            itemType = itemType.orEmpty(),
            articleData = articleData?.let { fromJson(it) },
            webViewData = webViewData?.let { fromJson(it) },
            sectionTitleData = sectionTitleData?.let { fromJson(it) },
            sectionFooterData = sectionFooterData?.let { fromJson(it) },
            advertisementData = advertisementData?.let { fromJson(it) },
            alertData = alertData?.let { fromJson(it) },
            authorData = authorData?.let { fromJson(it) },
            videoData = videoData?.let { fromJson(it) },
            podcastEpisodeData = podcastEpisodeData?.let { fromJson(it) },
            metaData = metaData?.let { fromJson(it) }
        )
    }

    /**
     * style and cardSizes are always built, even when absent from the JSON. displayDate defaults
     * to true, unlike the false defaults of the display flags, so a card without style still shows
     * dates. cardTitle is copied as is, while cardFooter goes through the footer overload.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Cards): Cards = json.run {
        sg.com.selsadex.network.model.Cards(
            cardId = cardId.orEmpty(),
            cardType = cardType.orEmpty(),
            style = sg.com.selsadex.network.model.Style(
                backgroundColor = style?.backgroundColor.orEmpty(),
                displayDate = style?.displayDate ?: true,
                categoryBackgroundColor = style?.categoryBackgroundColor.orEmpty()
            ),
            cardSizes = sg.com.selsadex.network.model.CardSizes(
                regular = cardSizes?.regular.orEmpty(),
                compact = cardSizes?.compact.orEmpty()
            ),
            items = items?.map { fromJson(it) }.orEmpty(),
            cardTitle = cardTitle,
            cardFooter = fromJson(cardFooter)
        )
    }

    /**
     * current and next are copied by position with no defaults.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Pagination): Pagination = json.run {
        sg.com.selsadex.network.model.Pagination(current, next)
    }

    /**
     * This is the top of the conversion chain. Each card in data goes through the Cards overload,
     * and a missing data list gives an empty list. A missing pagination stays null, status is
     * copied as is, and message defaults to empty.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.CardsResponse): CardsResponse = json.run {
        CardsResponse(
            status = status,
            message = message.orEmpty(),
            data = data?.map { fromJson(it) }.orEmpty(),
            pagination = pagination?.let { fromJson(it) }
        )
    }

    /**
     * name, image and description are passed by position without defaults, so their order must
     * match the model's constructor.
     */
    @FromJson
    fun fromJson(json: MetaData): sg.com.selsadex.network.model.MetaData = json.run {
        sg.com.selsadex.network.model.MetaData(name, image, description)
    }

    @FromJson
    fun fromJson(json: PodcastEpisodeData): sg.com.selsadex.network.model.PodcastEpisodeData = json.run {
        sg.com.selsadex.network.model.PodcastEpisodeData(
            omnyClipId = omnyClipId,
            header = header,
            name = name,
            description = description,
            imageUrl = imageUrl,
            audioUrl = audioUrl,
            shareUrl = shareUrl,
            durationSeconds = durationSeconds,
            publishedDate = publishedDate
        )
    }

    /**
     * A missing section becomes a default VideoSection, so the public VideoData always has one.
     * The other fields are copied unchanged.
     */
    @FromJson
    fun fromJson(json: VideoData): sg.com.selsadex.network.model.VideoData = json.run {
        val section = section?.let { fromJson(it) } ?: sg.com.selsadex.network.model.VideoSection()
        sg.com.selsadex.network.model.VideoData(
            id = id,
            name = name,
            description = description,
            url = url,
            tags = tags,
            duration = duration,
            publicationTime = publicationTime,
            updatedTime = updatedTime,
            thumbnail = thumbnail,
            poster = poster,
            section = section
        )
    }

    private fun fromJson(videoSection: sg.com.selsadex.network.model.internal.VideoSection): sg.com.selsadex.network.model.VideoSection =
        videoSection.run {
            sg.com.selsadex.network.model.VideoSection(name, playlistId)
        }

    /**
     * url and category are passed by position, unchanged.
     */
    @FromJson
    fun fromJson(json: WebViewData): sg.com.selsadex.network.model.WebViewData = json.run {
        sg.com.selsadex.network.model.WebViewData(url, category)
    }

    /**
     * id is the only field copied without an empty-string default.
     */
    @FromJson
    fun fromJson(json: Author): sg.com.selsadex.network.model.Author = json.run {
        sg.com.selsadex.network.model.Author(
            description = description.orEmpty(),
            designation = designation.orEmpty(),
            email = email.orEmpty(),
            id = id,
            location = location.orEmpty(),
            name = name.orEmpty(),
            photo = photo.orEmpty(),
            twitter = twitter.orEmpty(),
            from = from.orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: Credit): Credit = json.run {
        sg.com.selsadex.network.model.Credit(
            name = name.orEmpty(),
            type = type.orEmpty(),
            order = order
        )
    }

    /**
     * The boolean flags default to false, and type defaults to "default" when absent.
     */
    @FromJson
    fun fromJson(display: sg.com.selsadex.network.model.internal.Display): sg.com.selsadex.network.model.CardDisplay = display.run {
        sg.com.selsadex.network.model.CardDisplay(
            articleMedia = articleMedia ?: false,
            comment = comment ?: false,
            type = type ?: "default",
            brandedContent = brandedContent ?: false,
            sponsoredContent = sponsoredContent ?: false
        )
    }
}
