/*
 * Converts CardItem to and from a JSON object with Moshi. Each of its eleven properties goes to a
 * nullable adapter, resolved from the Moshi instance at construction. Reading gathers recognised
 * keys into locals and clears one bit per key in an Int mask. The mask then picks either a direct
 * constructor call or Kotlin's default-argument constructor, which is found by reflection and
 * cached in a volatile field. Writing emits every property in a fixed order, with the keys "data"
 * and "widgetData" carrying advertisementData and alertData in both directions.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sg.com.selsadex.network.model.WebViewData

@OptIn(ExperimentalStdlibApi::class)
@Suppress("LocalVariableName", "SpellCheckingInspection")
public class CardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardItem>() {
  /**
   * Each name's position is the index that selectName returns, and fromJson's when branches and
   * mask bits are numbered by it. Reordering this list without changing them would send values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemType", "articleData",
      "webViewData", "sectionTitleData", "sectionFooterData", "data", "widgetData", "authorData",
      "videoData", "podcastEpisodeData", "metaData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "itemType")

  private val nullableArticleDataAdapter: JsonAdapter<ArticleData?> = moshi.adapter(
      ArticleData::class.java,
      emptySet(), "articleData")

  private val nullableWebViewDataAdapter: JsonAdapter<WebViewData?> = moshi.adapter(
      WebViewData::class.java,
      emptySet(), "webViewData")

  private val nullableSectionTitleDataAdapter: JsonAdapter<SectionTitleData?> = moshi.adapter(
      SectionTitleData::class.java,
      emptySet(), "sectionTitleData")

  private val nullableSectionFooterDataAdapter: JsonAdapter<SectionFooterData?> = moshi.adapter(
      SectionFooterData::class.java,
      emptySet(), "sectionFooterData")

  /**
   * The label passed here is not the JSON key: this value is read and written under "data", which
   * is index 5 of options.
   */
  private val nullableAdvertisementDataAdapter: JsonAdapter<AdvertisementData?> = moshi.adapter(
      AdvertisementData::class.java,
      emptySet(), "advertisementData")

  /**
   * This value is likewise read and written under "widgetData", which is index 6 of options.
   */
  private val nullableAlertDataAdapter: JsonAdapter<AlertData?> = moshi.adapter(
      AlertData::class.java,
      emptySet(), "alertData")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "authorData")

  private val nullableVideoDataAdapter: JsonAdapter<VideoData?> = moshi.adapter(
      VideoData::class.java,
      emptySet(), "videoData")

  private val nullablePodcastEpisodeDataAdapter: JsonAdapter<PodcastEpisodeData?> =
      moshi.adapter(PodcastEpisodeData::class.java, emptySet(), "podcastEpisodeData")

  private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
      emptySet(), "metaData")

  /**
   * Holds CardItem's default-argument constructor, looked up on the first read that lacks any key
   * and reused afterwards. Concurrent first reads may each look it up; the later write just
   * replaces it with an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CardItem>? = null

  /**
   * Capacity 30 is exactly the length of "GeneratedJsonAdapter(CardItem)".
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CardItem").append(')')
  }

  /**
   * Consumes one whole object from the reader. A repeated key overwrites the earlier value. An
   * explicit JSON null still clears that key's bit, so the property becomes null instead of taking
   * its declared default.
   */
  override fun fromJson(reader: JsonReader): CardItem = reader.run {
    var itemType: String? = null
    var articleData: ArticleData? = null
    var webViewData: WebViewData? = null
    var sectionTitleData: SectionTitleData? = null
    var sectionFooterData: SectionFooterData? = null
    var advertisementData: AdvertisementData? = null
    var alertData: AlertData? = null
    var authorData: Author? = null
    var videoData: VideoData? = null
    var podcastEpisodeData: PodcastEpisodeData? = null
    var metaData: MetaData? = null
    // All 32 bits start set, and bit n is cleared when the key at options index n is read. Any set
    // bit among the low eleven therefore marks an absent key.
    var mask: Int = -1
    beginObject()
    while (hasNext()) {
      when (selectName(this@CardItemJsonAdapter.options)) {
        0 -> {
          itemType = this@CardItemJsonAdapter.nullableStringAdapter.fromJson(this)
          mask = mask and 0x1.inv()
        }
        1 -> {
          articleData = this@CardItemJsonAdapter.nullableArticleDataAdapter.fromJson(this)
          mask = mask and 0x2.inv()
        }
        2 -> {
          webViewData = this@CardItemJsonAdapter.nullableWebViewDataAdapter.fromJson(this)
          mask = mask and 0x4.inv()
        }
        3 -> {
          sectionTitleData = this@CardItemJsonAdapter.nullableSectionTitleDataAdapter.fromJson(this)
          mask = mask and 0x8.inv()
        }
        4 -> {
          sectionFooterData =
              this@CardItemJsonAdapter.nullableSectionFooterDataAdapter.fromJson(this)
          mask = mask and 0x10.inv()
        }
        5 -> {
          advertisementData =
              this@CardItemJsonAdapter.nullableAdvertisementDataAdapter.fromJson(this)
          mask = mask and 0x20.inv()
        }
        6 -> {
          alertData = this@CardItemJsonAdapter.nullableAlertDataAdapter.fromJson(this)
          mask = mask and 0x40.inv()
        }
        7 -> {
          authorData = this@CardItemJsonAdapter.nullableAuthorAdapter.fromJson(this)
          mask = mask and 0x80.inv()
        }
        8 -> {
          videoData = this@CardItemJsonAdapter.nullableVideoDataAdapter.fromJson(this)
          mask = mask and 0x100.inv()
        }
        9 -> {
          podcastEpisodeData =
              this@CardItemJsonAdapter.nullablePodcastEpisodeDataAdapter.fromJson(this)
          mask = mask and 0x200.inv()
        }
        10 -> {
          metaData = this@CardItemJsonAdapter.nullableMetaDataAdapter.fromJson(this)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Discards the whole value, nested objects and arrays included, so the next iteration
          // starts at the following key.
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffff800 is -1 with its low eleven bits cleared, which means every key appeared. With only
    // itemType and metaData present, the mask is 0xfffffbfe (bits 0 and 10 cleared), so this test
    // fails and the reflective path runs.
    if (mask == 0xfffff800.toInt()) {
      return@run CardItem(
          itemType = itemType,
          articleData = articleData,
          webViewData = webViewData,
          sectionTitleData = sectionTitleData,
          sectionFooterData = sectionFooterData,
          advertisementData = advertisementData,
          alertData = alertData,
          authorData = authorData,
          videoData = videoData,
          podcastEpisodeData = podcastEpisodeData,
          metaData = metaData
      )
    } else {
      // The synthetic constructor takes the eleven properties, the Int mask and a
      // DefaultConstructorMarker. For each set mask bit, Kotlin ignores the passed null and uses
      // that parameter's declared default.
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this@CardItemJsonAdapter.constructorRef
          ?: CardItem::class.java.getDeclaredConstructor(String::class.java,
              ArticleData::class.java, WebViewData::class.java, SectionTitleData::class.java,
              SectionFooterData::class.java, AdvertisementData::class.java, AlertData::class.java,
              Author::class.java, VideoData::class.java, PodcastEpisodeData::class.java,
              MetaData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this@CardItemJsonAdapter.constructorRef = it
          }
      // Argument order must match the parameter types looked up above, and the final null fills
      // the marker slot.
      return@run localConstructorRef.newInstance(
          itemType,
          articleData,
          webViewData,
          sectionTitleData,
          sectionFooterData,
          advertisementData,
          alertData,
          authorData,
          videoData,
          podcastEpisodeData,
          metaData,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects null with NullPointerException rather than writing JSON null. Every name is written in
   * options order, null properties included. Whether a null property's name survives in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("itemType")
      this@CardItemJsonAdapter.nullableStringAdapter.toJson(writer, value_.itemType)
      name("articleData")
      this@CardItemJsonAdapter.nullableArticleDataAdapter.toJson(writer, value_.articleData)
      name("webViewData")
      this@CardItemJsonAdapter.nullableWebViewDataAdapter.toJson(writer, value_.webViewData)
      name("sectionTitleData")
      this@CardItemJsonAdapter.nullableSectionTitleDataAdapter.toJson(writer,
          value_.sectionTitleData)
      name("sectionFooterData")
      this@CardItemJsonAdapter.nullableSectionFooterDataAdapter.toJson(writer,
          value_.sectionFooterData)
      name("data")
      this@CardItemJsonAdapter.nullableAdvertisementDataAdapter.toJson(writer,
          value_.advertisementData)
      name("widgetData")
      this@CardItemJsonAdapter.nullableAlertDataAdapter.toJson(writer, value_.alertData)
      name("authorData")
      this@CardItemJsonAdapter.nullableAuthorAdapter.toJson(writer, value_.authorData)
      name("videoData")
      this@CardItemJsonAdapter.nullableVideoDataAdapter.toJson(writer, value_.videoData)
      name("podcastEpisodeData")
      this@CardItemJsonAdapter.nullablePodcastEpisodeDataAdapter.toJson(writer,
          value_.podcastEpisodeData)
      name("metaData")
      this@CardItemJsonAdapter.nullableMetaDataAdapter.toJson(writer, value_.metaData)
      endObject()
    }
  }
}
