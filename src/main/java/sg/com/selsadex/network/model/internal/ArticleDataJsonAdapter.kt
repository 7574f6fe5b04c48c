/*
 * Converts article JSON to ArticleData and back with Moshi. fromJson reads one object and matches
 * each key to its position in the options table. It hands each value to one of the per-type
 * adapters held as fields, and clears one bit of mask0 for each constructor argument it sees. The
 * mask then decides whether ArticleData is built through its primary constructor or through a
 * constructor that applies defaults, found by reflection and cached in constructorRef. externalUrl
 * is set as a property afterwards, and toJson writes the same eighteen keys in the same order, so
 * JSON names such as headline for title agree both ways.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sg.com.selsadex.network.model.BulletPoints
import sg.com.selsadex.network.model.Keyword

/**
 * Builds every value adapter once from the supplied Moshi, so one adapter instance serves all
 * parses and writes.
 */
class ArticleDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleData>() {

    /**
     * A name's position in this list is the number selectName returns in fromJson, so reordering
     * or inserting names means changing the when branches and their mask bits to match.
     */
    private val options = JsonReader.Options.of(
        "documentId",
        "headline",
        "subHeadline",
        "teaser",
        "images",
        "section",
        "readingTime",
        "updatedTime",
        "publicationTime",
        "url",
        "paid",
        "authors",
        "videos",
        "keywords",
        "bulletPoints",
        "display",
        "mediaType",
        "externalUrl"
    )
    /**
     * Shared by documentId, headline, subHeadline and teaser, all of which accept JSON null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableListOfImageAdapter =
        moshi.adapter<List<Image>?>(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")
    private val nullableSectionAdapter = moshi.adapter<Section?>(
        Section::class.java,
        emptySet(),
        "section"
    )
    /**
     * Shared by readingTime, updatedTime and publicationTime; fromJson turns a null result from it
     * into an unexpectedNull error.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "readingTime"
    )
    /**
     * Shared by url, mediaType and externalUrl; unlike nullableStringAdapter, fromJson rejects a
     * null result from it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "articleUrl"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isPaid"
    )
    private val nullableListOfAuthorAdapter = moshi.adapter<List<Author>?>(
        Types.newParameterizedType(List::class.java, Author::class.java),
        emptySet(),
        "authors"
    )
    private val nullableListOfVideoAdapter = moshi.adapter<List<Video>?>(
        Types.newParameterizedType(List::class.java, Video::class.java),
        emptySet(),
        "videos"
    )
    /**
     * The keyword and bullet point lists, like display, are non-nullable, so a JSON null for any
     * of them fails in fromJson instead of leaving a null value.
     */
    private val listOfKeywordAdapter = moshi.adapter<List<Keyword>>(
        Types.newParameterizedType(List::class.java, Keyword::class.java),
        emptySet(),
        "keywords"
    )
    private val listOfBulletPointsAdapter = moshi.adapter<List<BulletPoints>>(
        Types.newParameterizedType(List::class.java, BulletPoints::class.java),
        emptySet(),
        "bulletPoints"
    )
    private val displayAdapter = moshi.adapter<Display>(
        Display::class.java,
        emptySet(),
        "display"
    )
    @Volatile
    private var constructorRef: Constructor<ArticleData>? = null
    override fun toString() = "GeneratedJsonAdapter(ArticleData)"

    override fun fromJson(reader: JsonReader): ArticleData {
        // Starts with all 32 bits set; bit i, for i from 0 to 16, stands for constructor argument
        // i and is cleared when its key is read, and a bit still set tells the defaults
        // constructor to use that argument's declared default.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var subHeadline: String? = null
        var teaser: String? = null
        var images: List<Image>? = null
        var section: Section? = null
        // When one of these keys is absent, its placeholder is passed to the defaults constructor
        // together with a set mask bit for that argument.
        var readingTime: Long? = 0L
        var lastUpdated: Long? = 0L
        var publishedTime: Long? = 0L
        var articleUrl: String? = null
        var isPaid: Boolean? = false
        var authors: List<Author>? = null
        var videos: List<Video>? = null
        var keywords: List<Keyword>? = null
        var bulletPoints: List<BulletPoints>? = null
        var display: Display? = null
        var mediaType: String? = null
        var externalUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed with its value, so the reader ends up on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is JSON null, so an explicit null is
                    // passed to the constructor instead of falling back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subHeadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    teaser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    section = nullableSectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    readingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "readingTime", "readingTime",
                        reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The error names both the Kotlin property lastUpdated and the JSON key
                    // updatedTime, since the two differ.
                    lastUpdated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdated", "updatedTime",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    publishedTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publishedTime", "publicationTime",
                        reader
                    )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    articleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articleUrl", "url",
                        reader
                    )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPaid", "paid",
                        reader
                    )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    authors = nullableListOfAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    videos = nullableListOfVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // Unlike authors and videos, a null keywords value throws instead of being
                    // stored.
                    keywords = listOfKeywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "keywords", "keywords",
                        reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    bulletPoints = listOfBulletPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bulletPoints", "bulletPoints",
                        reader
                    )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "display", "display",
                        reader
                    )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediaType", "mediaType",
                        reader
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // No mask bit is cleared because externalUrl is not a constructor argument; it
                    // is assigned after construction.
                    externalUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "externalUrl", "externalUrl",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        val localInstance: ArticleData
        // Every constructor property was present, so the primary constructor can be called directly
        if (mask0 == 0xfffe0000.toInt()) {
            // The !! operators and casts hold here because reaching this branch means every
            // non-null field was assigned by a branch that throws on null.
            localInstance = ArticleData(
                id,
                title,
                subHeadline,
                teaser,
                images,
                section,
                readingTime!!,
                lastUpdated!!,
                publishedTime!!,
                articleUrl as String,
                isPaid!!,
                authors,
                videos,
                keywords as List<Keyword>,
                bulletPoints as List<BulletPoints>,
                display as Display,
                mediaType as String
            )
        } else {
            // The parameter types are the primary constructor's, followed by an Int mask and a
            // DefaultConstructorMarker, the shape Kotlin gives constructors with default
            // arguments; the lookup runs only on the first parse that misses a key.
            val localConstructor: Constructor<ArticleData> = constructorRef ?: ArticleData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Section::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Display::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null fills the marker slot, and an exception thrown inside the constructor
            // reaches the caller wrapped in InvocationTargetException by reflection.
            localInstance = localConstructor.newInstance(
                id,
                title,
                subHeadline,
                teaser,
                images,
                section,
                readingTime,
                lastUpdated,
                publishedTime,
                articleUrl,
                isPaid,
                authors,
                videos,
                keywords,
                bulletPoints,
                display,
                mediaType,
                mask0,
                null
            )
        }
        // Keeps the value set during construction when the key was absent; a present key cannot
        // leave null here because branch 17 throws on null.
        localInstance.externalUrl = externalUrl ?: localInstance.externalUrl
        return localInstance
    }

    /**
     * Writes all properties under the keys fromJson reads, in options order, so headline, url,
     * paid and the other renamed keys round-trip.
     */
    override fun toJson(writer: JsonWriter, value: ArticleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentId")
        // Whether a null property appears as JSON null or is dropped along with its name depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subHeadline")
        nullableStringAdapter.toJson(writer, value.subHeadline)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value.teaser)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value.images)
        writer.name("section")
        nullableSectionAdapter.toJson(writer, value.section)
        writer.name("readingTime")
        longAdapter.toJson(writer, value.readingTime)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value.lastUpdated)
        writer.name("publicationTime")
        longAdapter.toJson(writer, value.publishedTime)
        writer.name("url")
        stringAdapter.toJson(writer, value.articleUrl)
        writer.name("paid")
        booleanAdapter.toJson(writer, value.isPaid)
        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value.authors)
        writer.name("videos")
        nullableListOfVideoAdapter.toJson(writer, value.videos)
        writer.name("keywords")
        listOfKeywordAdapter.toJson(writer, value.keywords)
        writer.name("bulletPoints")
        listOfBulletPointsAdapter.toJson(writer, value.bulletPoints)
        writer.name("display")
        displayAdapter.toJson(writer, value.display)
        writer.name("mediaType")
        stringAdapter.toJson(writer, value.mediaType)
        writer.name("externalUrl")
        // Written like the constructor properties, even though fromJson applies externalUrl
        // separately after construction.
        stringAdapter.toJson(writer, value.externalUrl)
        writer.endObject()
    }
}
