/*
 * Converts CardItem to and from JSON objects with Moshi, delegating each property to an adapter
 * obtained from the Moshi instance at construction. fromJson reads keys in any order and records
 * in a bit mask which of the eleven known keys appeared. It then builds the object with the plain
 * constructor, or, when keys are missing, with a cached reflective constructor that fills in
 * defaults. toJson writes the same eleven keys in a fixed order, so the key names in options,
 * toJson and the fromJson branches must stay in step.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardItem>() {

    /**
     * The position of each name here is the case number in fromJson's when, so reordering names
     * changes which branch handles which key. The JSON key data feeds advertisementData, and
     * widgetData feeds alertData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itemType",
        "articleData",
        "webViewData",
        "sectionTitleData",
        "sectionFooterData",
        "data",
        "widgetData",
        "authorData",
        "videoData",
        "podcastEpisodeData",
        "metaData"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemType"
    )

    private val nullableArticleDataAdapter: JsonAdapter<ArticleData?> =
        moshi.adapter(ArticleData::class.java, emptySet(), "articleData")

    private val nullableWebViewDataAdapter: JsonAdapter<WebViewData?> =
        moshi.adapter(WebViewData::class.java, emptySet(), "webViewData")

    private val nullableSectionTitleDataAdapter: JsonAdapter<SectionTitleData?> =
        moshi.adapter(SectionTitleData::class.java, emptySet(), "sectionTitleData")

    private val nullableSectionFooterDataAdapter: JsonAdapter<SectionFooterData?> =
        moshi.adapter(SectionFooterData::class.java, emptySet(), "sectionFooterData")

    /**
     * The name argument only labels this adapter; the JSON key actually read and written for this
     * field is data.
     */
    private val nullableAdvertisementDataAdapter: JsonAdapter<AdvertisementData?> =
        moshi.adapter(AdvertisementData::class.java, emptySet(), "advertisementData")

    /**
     * The name argument only labels this adapter; the JSON key actually read and written for this
     * field is widgetData.
     */
    private val nullableAlertDataAdapter: JsonAdapter<AlertData?> =
        moshi.adapter(AlertData::class.java, emptySet(), "alertData")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "authorData")

    private val nullableVideoDataAdapter: JsonAdapter<VideoData?> =
        moshi.adapter(VideoData::class.java, emptySet(), "videoData")

    private val nullablePodcastEpisodeDataAdapter: JsonAdapter<PodcastEpisodeData?> =
        moshi.adapter(PodcastEpisodeData::class.java, emptySet(), "podcastEpisodeData")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
        moshi.adapter(MetaData::class.java, emptySet(), "metaData")

    /**
     * Looked up the first time some key is missing and reused afterwards; two threads may both do
     * the lookup, and the later write only replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CardItem>? = null

    override fun toJson(writer: JsonWriter, value_: CardItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Emits all eleven keys in declaration order, using the same renamed keys data and
        // widgetData that fromJson accepts.
        writer.beginObject()

        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)

        writer.name("articleData")
        nullableArticleDataAdapter.toJson(writer, value_.articleData)

        writer.name("webViewData")
        nullableWebViewDataAdapter.toJson(writer, value_.webViewData)

        writer.name("sectionTitleData")
        nullableSectionTitleDataAdapter.toJson(writer, value_.sectionTitleData)

        writer.name("sectionFooterData")
        nullableSectionFooterDataAdapter.toJson(writer, value_.sectionFooterData)

        writer.name("data")
        nullableAdvertisementDataAdapter.toJson(writer, value_.advertisementData)

        writer.name("widgetData")
        nullableAlertDataAdapter.toJson(writer, value_.alertData)

        writer.name("authorData")
        nullableAuthorAdapter.toJson(writer, value_.authorData)

        writer.name("videoData")
        nullableVideoDataAdapter.toJson(writer, value_.videoData)

        writer.name("podcastEpisodeData")
        nullablePodcastEpisodeDataAdapter.toJson(writer, value_.podcastEpisodeData)

        writer.name("metaData")
        nullableMetaDataAdapter.toJson(writer, value_.metaData)

        writer.endObject()
    }

    /**
     * The capacity 30 matches the length of GeneratedJsonAdapter(CardItem).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CardItem? {
        var itemType: String? = null
        var articleData: ArticleData? = null
        var webViewData: WebViewData? = null
        var sectionTitleData: SectionTitleData? = null
        var sectionFooterData: SectionFooterData? = null
        var advertisementData: AdvertisementData? = null
        var widgetData: AlertData? = null
        var authorData: Author? = null
        var videoData: VideoData? = null
        var podcastEpisodeData: PodcastEpisodeData? = null
        var metaData: MetaData? = null

        // Starts with all 32 bits set, and each recognized key clears its own bit, from 0x1 for
        // itemType up to 0x400 for metaData. After the loop, any bit still set among the low
        // eleven marks a key that never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Only itemType is checked for null: a JSON null here fails with an exception
                    // naming the field, while the other fields accept null.
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType",
                        "itemType",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // An explicit JSON null still clears the bit, so the constructor keeps the
                    // null instead of substituting a default.
                    articleData = nullableArticleDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    webViewData = nullableWebViewDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    sectionTitleData = nullableSectionTitleDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    sectionFooterData = nullableSectionFooterDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    advertisementData = nullableAdvertisementDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    widgetData = nullableAlertDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    authorData = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    videoData = nullableVideoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    podcastEpisodeData = nullablePodcastEpisodeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    metaData = nullableMetaDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                -1 -> {
                    // An unknown key is dropped together with its value so the loop can continue
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was present, so the primary constructor can be used without defaults.
        return if (mask0 == 0xFFFFF800.toInt()) {
            // For example, a payload with only itemType and articleData leaves 0xFFFFFFFC and
            // takes the reflective branch. Here bit 0x1 is clear, so itemType was assigned a
            // non-null value and the cast holds.
            CardItem(
                itemType = itemType as String,
                articleData = articleData,
                webViewData = webViewData,
                sectionTitleData = sectionTitleData,
                sectionFooterData = sectionFooterData,
                advertisementData = advertisementData,
                alertData = widgetData,
                authorData = authorData,
                videoData = videoData,
                podcastEpisodeData = podcastEpisodeData,
                metaData = metaData
            )
        } else {
            // Falls back to the Kotlin-generated constructor that takes the eleven values plus an
            // int mask and a marker. The bits still set in mask0 tell it which parameters to
            // replace with their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CardItem> = this.constructorRef
                ?: CardItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    ArticleData::class.java,
                    WebViewData::class.java,
                    SectionTitleData::class.java,
                    SectionFooterData::class.java,
                    AdvertisementData::class.java,
                    AlertData::class.java,
                    Author::class.java,
                    VideoData::class.java,
                    PodcastEpisodeData::class.java,
                    MetaData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Missing fields are passed as null here, and their set bits make the constructor
            // ignore those nulls. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                itemType,
                articleData,
                webViewData,
                sectionTitleData,
                sectionFooterData,
                advertisementData,
                widgetData,
                authorData,
                videoData,
                podcastEpisodeData,
                metaData,
                mask0,
                null,
            )
        }
    }
}
