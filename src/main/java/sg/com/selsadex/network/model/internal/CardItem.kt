package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sg.com.selsadex.network.model.WebViewData

/**
 * CardItem represents a single item of a card list, holding the data for its item type.
 */

@JsonClass(generateAdapter = true)
data class CardItem(
  @Json(name = "itemType") val itemType: String? = "",
  @Json(name = "articleData") val articleData: ArticleData? = null,
  @Json(name = "webViewData") val webViewData: WebViewData? = null,
  @Json(name = "sectionTitleData") val sectionTitleData: SectionTitleData? = null,
  @Json(name = "sectionFooterData") val sectionFooterData: SectionFooterData? = null,
  @Json(name = "data") val advertisementData: AdvertisementData? = null,
  @Json(name = "widgetData") val alertData: AlertData? = null,
  @Json(name = "authorData") val authorData: Author? = null,
  @Json(name = "videoData") val videoData : VideoData? = null,
  @Json(name = "podcastEpisodeData") val podcastEpisodeData: PodcastEpisodeData? = null,
  @Json(name = "metaData") val metaData: MetaData? = null
)
