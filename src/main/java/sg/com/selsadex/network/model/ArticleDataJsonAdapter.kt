/*
 * Converts ArticleData to and from JSON objects with Moshi, mapping JSON keys such as documentId,
 * headline, url and paid onto the matching Kotlin properties. Reading matches each key against a
 * fixed list of names and hands the value to a per-type adapter, which is resolved once from the
 * Moshi instance when this adapter is built. Each key that is read clears one bit in a mask. If
 * every key was present, the public constructor is called directly. Otherwise a reflective
 * defaults constructor is looked up once, cached in constructorRef, and given the mask. Writing
 * always emits all eighteen keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleData>() {

    override fun toString() = "GeneratedJsonAdapter(${"ArticleData"})"

    /**
     * The index of each name here is the branch number in fromJson and the bit it clears, so the
     * order must stay in step with both. For example, "paid" is index 11, so branch 11 reads a
     * boolean and clears bit 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentId", "headline", "subHeadline", "teaser", "images", "section", "readingTime",
        "updatedTime", "publicationTime", "url", "externalUrl", "paid", "authors", "videos", "keywords", "bulletPoints", "display", "mediaType"
    )

    /**
     * One string adapter serves id, title, subHeadline, teaser, articleUrl, externalUrl and
     * mediaType. The third argument is only the property name Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

    private val sectionAdapter: JsonAdapter<Section> = moshi.adapter(Section::class.java, emptySet(), "section")

    /**
     * Uses the primitive long type, so the three time fields share one adapter that maps straight
     * onto the constructor's long parameters.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "readingTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPaid")

    private val listOfAuthorAdapter: JsonAdapter<List<Author>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(), "authors")

    private val listOfVideoAdapter: JsonAdapter<List<Video>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(), "videos")

    private val listOfKeywordAdapter: JsonAdapter<List<Keyword>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Keyword::class.java), emptySet(), "keywords")

    private val listOfBulletPointsAdapter: JsonAdapter<List<BulletPoints>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BulletPoints::class.java), emptySet(), "bulletPoints")

    private val cardDisplayAdapter: JsonAdapter<CardDisplay> = moshi.adapter(CardDisplay::class.java, emptySet(), "display")

    @Volatile
    private var constructorRef: Constructor<ArticleData>? = null

    /**
     * Fills one local per constructor parameter and tracks in mask0 which were seen, then picks
     * the constructor path from that mask.
     */
    override fun fromJson(reader: JsonReader): ArticleData {
        var id: String? = null
        var title: String? = null
        var subHeadline: String? = null
        var teaser: String? = null
        var images: List<Image>? = null
        var section: Section? = null
        // Primitives need a placeholder instead of null. If the key never arrives, the 0 or false
        // is passed but its mask bit stays set, so the class default is used in its place.
        var readingTime = 0L
        var lastUpdated = 0L
        var publishedTime = 0L
        var articleUrl: String? = null
        var externalUrl: String? = null
        var isPaid = false
        var authors: List<Author>? = null
        var videos: List<Video>? = null
        var keywords: List<Keyword>? = null
        var bulletPoints: List<BulletPoints>? = null
        var display: CardDisplay? = null
        var mediaType: String? = null
        // Each cleared bit marks a parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for a key that is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an error naming both the Kotlin
                    // property and the JSON key; it does not fall back to the default the way an
                    // absent key does.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "documentId", reader)
                    // Starting from -1 (all bits set), (1 shl 0).inv() is ...11110, so mask0
                    // becomes 0xFFFFFFFE. If a key repeats, the later value overwrites the earlier
                    // one and the bit simply stays cleared.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "headline", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    subHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeadline", "subHeadline", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    teaser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaser", "teaser", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    section = sectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    readingTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readingTime", "readingTime", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    lastUpdated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "updatedTime", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    publishedTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedTime", "publicationTime", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    articleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleUrl", "url", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    externalUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalUrl", "externalUrl", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid", "paid", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    authors = listOfAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors", "authors", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    videos = listOfVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos", "videos", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    keywords = listOfKeywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    bulletPoints = listOfBulletPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bulletPoints", "bulletPoints", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    display = cardDisplayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    mediaType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                -1 -> {
                    // Both the name and the whole value are skipped, so an unknown key with a
                    // nested object or array is consumed fully and the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Requires the closing brace, so trailing content inside this object would raise an error
        // here rather than be ignored.
        reader.endObject()

        // All 18 parameters were present: call the constructor directly
        if (mask0 == 0xfffc0000.toInt()) {
            // 0xfffc0000 has only bits 18 through 31 set, so equality means each of bits 0 to 17
            // was cleared. Every local was therefore assigned, and each branch had already
            // rejected null, so these casts cannot fail.
            return ArticleData(
                id = id as String,
                title = title as String,
                subHeadline = subHeadline as String,
                teaser = teaser as String,
                images = images as List<Image>,
                section = section as Section,
                readingTime = readingTime,
                lastUpdated = lastUpdated,
                publishedTime = publishedTime,
                articleUrl = articleUrl as String,
                externalUrl = externalUrl as String,
                isPaid = isPaid,
                authors = authors as List<Author>,
                videos = videos as List<Video>,
                keywords = keywords as List<Keyword>,
                bulletPoints = bulletPoints as List<BulletPoints>,
                display = display as CardDisplay,
                mediaType = mediaType as String
            )
        }

        // Otherwise use the synthetic defaults constructor so missing parameters get their default values
        val localConstructor: Constructor<ArticleData> = this.constructorRef
            ?: ArticleData::class.java.getDeclaredConstructor(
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
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                CardDisplay::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 goes in the Int slot, where each set bit tells the defaults constructor to use
        // that parameter's default. For example, if only "paid" was missing, mask0 is 0xfffc0800;
        // bit 11 is set, so isPaid takes its default and the false placeholder is ignored. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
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
            externalUrl,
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

    /**
     * Writes every property, including ones that hold their default values, so a round trip always
     * produces all eighteen keys. Kotlin names are written under their JSON names, for example
     * title as headline and lastUpdated as updatedTime.
     */
    override fun toJson(writer: JsonWriter, value: ArticleData?) {
        // The adapter accepts no null ArticleData. Callers that need a JSON null must use the
        // nullSafe wrapper the message names.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as options. Reading does not depend on that order,
        // because selectName matches keys by name.
        writer.name("documentId")
        stringAdapter.toJson(writer, value.id)

        writer.name("headline")
        stringAdapter.toJson(writer, value.title)

        writer.name("subHeadline")
        stringAdapter.toJson(writer, value.subHeadline)

        writer.name("teaser")
        stringAdapter.toJson(writer, value.teaser)

        writer.name("images")
        // A null element inside a list is handled by the Image adapter from Moshi, not by this
        // class.
        listOfImageAdapter.toJson(writer, value.images)

        writer.name("section")
        sectionAdapter.toJson(writer, value.section)

        writer.name("readingTime")
        longAdapter.toJson(writer, value.readingTime)

        writer.name("updatedTime")
        longAdapter.toJson(writer, value.lastUpdated)

        writer.name("publicationTime")
        longAdapter.toJson(writer, value.publishedTime)

        writer.name("url")
        stringAdapter.toJson(writer, value.articleUrl)

        writer.name("externalUrl")
        stringAdapter.toJson(writer, value.externalUrl)

        writer.name("paid")
        // booleanAdapter writes isPaid under "paid", the same key fromJson reads into branch 11.
        booleanAdapter.toJson(writer, value.isPaid)

        writer.name("authors")
        listOfAuthorAdapter.toJson(writer, value.authors)

        writer.name("videos")
        listOfVideoAdapter.toJson(writer, value.videos)

        writer.name("keywords")
        listOfKeywordAdapter.toJson(writer, value.keywords)

        writer.name("bulletPoints")
        listOfBulletPointsAdapter.toJson(writer, value.bulletPoints)

        writer.name("display")
        cardDisplayAdapter.toJson(writer, value.display)

        writer.name("mediaType")
        stringAdapter.toJson(writer, value.mediaType)

        // Closes the object opened by beginObject. The writer's nesting must balance before the
        // enclosing adapter continues.
        writer.endObject()

    }
}
