/*
 * Holds one feed card decoded by Moshi. Every property has a default, so a missing key yields an
 * empty itemType or a null payload.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some JSON keys differ from the property names: "data" fills advertisementData and "widgetData"
 * fills alertData. Renaming these properties therefore leaves the wire format unchanged.
 */
@JsonClass(generateAdapter = true)
data class CardItem(
    @field:Json(name = "itemType")
    val itemType: String = "",

    @field:Json(name = "articleData")
    val articleData: ArticleData? = null,

    @field:Json(name = "webViewData")
    val webViewData: WebViewData? = null,

    @field:Json(name = "sectionTitleData")
    val sectionTitleData: SectionTitleData? = null,

    @field:Json(name = "sectionFooterData")
    val sectionFooterData: SectionFooterData? = null,

    @field:Json(name = "data")
    val advertisementData: AdvertisementData? = null,

    @field:Json(name = "widgetData")
    val alertData: AlertData? = null,

    @field:Json(name = "authorData")
    val authorData: Author? = null,

    @field:Json(name = "videoData")
    val videoData: VideoData? = null,

    @field:Json(name = "podcastEpisodeData")
    val podcastEpisodeData: PodcastEpisodeData? = null,

    @field:Json(name = "metaData")
    val metaData: MetaData? = null
)
