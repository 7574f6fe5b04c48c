/*
 * Converts between JSON objects and ArticleDetail values using Moshi. fromJson matches each
 * incoming name against a fixed option table and decodes the value with a per-type delegate
 * adapter. For each property it sees, it clears one bit in one of two int masks. If all 34
 * properties arrived, it calls the ArticleDetail constructor directly. Otherwise it passes the
 * collected values and both masks to the Kotlin default-argument constructor, which is found by
 * reflection once and then cached. toJson writes every property unconditionally, in the same order
 * as the option table.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from the given Moshi once, at construction, and reused for every
 * read and write. Apart from the lazily cached constructor, the instance keeps no state between
 * calls.
 */
class ArticleDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetail>() {

    /**
     * A name's position here is the index selectName returns and also its bit position in the
     * masks. Names, when branches, bit constants and the constructor argument order must therefore
     * change together when a property is added or moved. A name missing from this table makes
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authors",
        "attachments", "body", "contentPreview", "documentId", "headline", "images", "keywords",
        "bulletPoints", "kicker", "mediaType", "isPaid", "isFullContent", "showRegWall", "podcasts",
        "publishedTime", "readingTime", "section", "isSponsored", "sponsors", "subHeadline",
        "teaser", "updatedTime", "url", "externalUrl", "videos", "sentiment", "display",
        "publication", "customByline", "credits", "packages", "printFlag", "bottomProfile")

    /**
     * Types.newParameterizedType builds the List<Author> type so Moshi returns an adapter for the
     * whole array. The trailing string only labels this lookup and does not change how values are
     * read.
     */
    private val listOfAuthorAdapter: JsonAdapter<List<Author>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(), "authors")

    /**
     * Reads and writes the attachments array as a List of ArticleAttachment.
     */
    private val listOfArticleAttachmentAdapter: JsonAdapter<List<ArticleAttachment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleAttachment::class.java),
            emptySet(), "attachments")

    /**
     * A single String adapter serves every String property (body, headline, url, teaser and the
     * rest), despite the "body" label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "body")

    /**
     * Reads and writes the images array as a List of ArticleImage.
     */
    private val listOfArticleImageAdapter: JsonAdapter<List<ArticleImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleImage::class.java),
            emptySet(), "images")

    /**
     * Reads and writes the keywords array as a List of Keyword.
     */
    private val listOfKeywordAdapter: JsonAdapter<List<Keyword>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Keyword::class.java),
            emptySet(), "keywords")

    /**
     * Reads and writes the bulletPoints array as a List of BulletPoints.
     */
    private val listOfBulletPointsAdapter: JsonAdapter<List<BulletPoints>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BulletPoints::class.java),
            emptySet(), "bulletPoints")

    /**
     * Shared by the five Boolean properties: isPaid, isFullContent, showRegWall, isSponsored and
     * printFlag. It is requested for the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPaid")

    /**
     * Reads and writes the podcasts array as a List of ArticlePodcast.
     */
    private val listOfArticlePodcastAdapter: JsonAdapter<List<ArticlePodcast>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticlePodcast::class.java),
            emptySet(), "podcasts")

    /**
     * Serves both publishedTime and updatedTime. It is requested for the primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "publishedTime")

    /**
     * Used only for readingTime.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "readingTime")

    /**
     * Decodes the nested section value as a single Section object.
     */
    private val sectionAdapter: JsonAdapter<Section> = moshi.adapter(Section::class.java, emptySet(),
        "section")

    /**
     * Reads and writes the sponsors array as a List of ArticleSponsor.
     */
    private val listOfArticleSponsorAdapter: JsonAdapter<List<ArticleSponsor>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleSponsor::class.java),
            emptySet(), "sponsors")

    /**
     * Reads and writes the videos array as a List of ArticleVideo.
     */
    private val listOfArticleVideoAdapter: JsonAdapter<List<ArticleVideo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleVideo::class.java),
            emptySet(), "videos")

    /**
     * Decodes the nested sentiment value as a single Sentiment object.
     */
    private val sentimentAdapter: JsonAdapter<Sentiment> = moshi.adapter(Sentiment::class.java, emptySet(),
        "sentiment")

    /**
     * Decodes the nested display value as a single Display object.
     */
    private val displayAdapter: JsonAdapter<Display> = moshi.adapter(Display::class.java, emptySet(),
        "display")

    /**
     * Reads and writes the credits array as a List of Credit.
     */
    private val listOfCreditAdapter: JsonAdapter<List<Credit>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Credit::class.java),
            emptySet(), "credits")

    /**
     * Reads and writes the packages array as a List of Package.
     */
    private val listOfPackageAdapter: JsonAdapter<List<Package>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Package::class.java),
            emptySet(), "packages")

    /**
     * Label naming the target type, useful when printing the adapter. It has no effect on reading
     * or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "ArticleDetail" + ")"

    /**
     * Reads one JSON object into an ArticleDetail. A JSON null for any known property throws at
     * once, so every property marked as seen holds a non-null value. Unknown names are skipped. A
     * repeated name overwrites the earlier value and leaves its bit cleared, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ArticleDetail {
        // Primitive-typed locals start at false, 0 or 0L instead of null because the reflective
        // constructor call below unboxes them, and a null for a primitive parameter would make
        // newInstance fail. When the property is absent its bit stays set, so the constructor uses
        // its own default instead of this placeholder.
        var isPaid: Boolean? = false
        var updatedTime: Long? = 0L
        var readingTime: Int? = 0
        // Requires the next token to open an object. Everything up to the matching endObject
        // belongs to this ArticleDetail.
        reader.beginObject()
        // Reference-typed locals start null. A null is passed on only for properties whose bit is
        // still set, where the constructor replaces it with a default.
        var authors: List<Author>? = null
        var attachments: List<ArticleAttachment>? = null
        var body: String? = null
        var contentPreview: String? = null
        var documentId: String? = null
        var headline: String? = null
        var images: List<ArticleImage>? = null
        var keywords: List<Keyword>? = null
        var bulletPoints: List<BulletPoints>? = null
        var kicker: String? = null
        var mediaType: String? = null
        var isFullContent: Boolean? = false
        var showRegWall: Boolean? = false
        var podcasts: List<ArticlePodcast>? = null
        var publishedTime: Long? = 0L
        var section: Section? = null
        var isSponsored: Boolean? = false
        var sponsors: List<ArticleSponsor>? = null
        var subHeadline: String? = null
        var teaser: String? = null
        var url: String? = null
        var externalUrl: String? = null
        var videos: List<ArticleVideo>? = null
        var sentiment: Sentiment? = null
        var display: Display? = null
        var publication: String? = null
        var customByline: String? = null
        var credits: List<Credit>? = null
        var packages: List<Package>? = null
        var printFlag: Boolean? = false
        var bottomProfile: String? = null
        // A set bit marks a property that was absent and keeps its default value.
        var mask0 = -1
        // Covers properties past the 32nd. Bit 0 is printFlag (index 32) and bit 1 is
        // bottomProfile (index 33); the other 30 bits are never cleared.
        var mask1 = -1

        // Processes name/value pairs in whatever order the JSON supplies them. Nothing depends on
        // field order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch decodes with the property's delegate adapter. It rejects a JSON null
                // with an exception naming the property and the reader path, then clears that
                // property's bit.
                0 -> {
                    authors = listOfAuthorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authors", "authors", reader)
                    // Index n clears bit n, so each later branch doubles the constant. For
                    // example, index 11 (isPaid) clears 0x800 and index 22 (updatedTime) clears
                    // 0x400000.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attachments = listOfArticleAttachmentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    contentPreview = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentPreview", "contentPreview",
                                reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    documentId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("documentId", "documentId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    headline = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("headline", "headline", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    images = listOfArticleImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    keywords = listOfKeywordAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bulletPoints = listOfBulletPointsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bulletPoints", "bulletPoints", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    kicker = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kicker", "kicker", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    mediaType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isPaid = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPaid", "isPaid", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isFullContent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFullContent", "isFullContent", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    showRegWall = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showRegWall", "showRegWall", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    podcasts = listOfArticlePodcastAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("podcasts", "podcasts", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    publishedTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publishedTime", "publishedTime", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    readingTime = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("readingTime", "readingTime", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    section = sectionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("section", "section", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    isSponsored = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSponsored", "isSponsored", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    sponsors = listOfArticleSponsorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sponsors", "sponsors", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    subHeadline = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subHeadline", "subHeadline", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    teaser = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("teaser", "teaser", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    updatedTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    externalUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("externalUrl", "externalUrl", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    videos = listOfArticleVideoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videos", "videos", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    sentiment = sentimentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    display = displayAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("display", "display", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    publication = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publication", "publication", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    customByline = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customByline", "customByline", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    credits = listOfCreditAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("credits", "credits", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    packages = listOfPackageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("packages", "packages", reader)
                    // Bit 31 is the sign bit, so clearing it uses Int.MIN_VALUE (0x80000000).
                    // mask0 reaches 0 only after every index from 0 to 31 has been seen at least
                    // once.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                // Indices 32 and above no longer fit in mask0, so they switch to mask1 and restart
                // at bit 0.
                32 -> {
                    printFlag = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("printFlag", "printFlag", reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    bottomProfile = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bottomProfile", "bottomProfile",
                                reader)
                    mask1 = mask1 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name and skipValue consumes its whole value,
                    // including any nested arrays or objects, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of this object only. Anything after it stays in the reader
        // for the caller.
        reader.endObject()
        // mask0 == 0 means all 32 low-index properties were seen. mask1 == -4 is -1 with bits 0
        // and 1 cleared, meaning printFlag and bottomProfile were also seen. For example, if only
        // bottomProfile is missing, mask1 stays -2 and the reflective branch runs.
        if (mask0 == 0 && mask1 == -4) {
            // Here every local was assigned a non-null value by its branch. The casts, !! and
            // elvis throws therefore only narrow the types and cannot fire on this path.
            @Suppress("UNCHECKED_CAST")
            return ArticleDetail(
                authors = authors as kotlin.collections.List<sg.com.selsadex.network.model.Author>,
                attachments =
                        attachments as kotlin.collections.List<sg.com.selsadex.network.model.ArticleAttachment>,
                body = body ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                contentPreview = contentPreview ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                documentId = documentId
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                headline = headline ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                images = images as kotlin.collections.List<sg.com.selsadex.network.model.ArticleImage>,
                keywords = keywords as kotlin.collections.List<sg.com.selsadex.network.model.Keyword>,
                bulletPoints = bulletPoints as kotlin.collections.List<sg.com.selsadex.network.model.BulletPoints>,
                kicker = kicker ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                mediaType = mediaType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                isPaid = isPaid!!,
                isFullContent = isFullContent!!,
                showRegWall = showRegWall!!,
                podcasts = podcasts as kotlin.collections.List<sg.com.selsadex.network.model.ArticlePodcast>,
                publishedTime = publishedTime!!,
                readingTime = readingTime!!,
                section = section
                        ?: throw NullPointerException("null cannot be cast to non-null type sg.com.selsadex.network.model.Section"),
                isSponsored = isSponsored!!,
                sponsors = sponsors as kotlin.collections.List<sg.com.selsadex.network.model.ArticleSponsor>,
                subHeadline = subHeadline
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                teaser = teaser ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                updatedTime = updatedTime!!,
                url = url ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                externalUrl = externalUrl
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                videos = videos as kotlin.collections.List<sg.com.selsadex.network.model.ArticleVideo>,
                sentiment = sentiment
                        ?: throw NullPointerException("null cannot be cast to non-null type sg.com.selsadex.network.model.Sentiment"),
                display = display
                        ?: throw NullPointerException("null cannot be cast to non-null type sg.com.selsadex.network.model.Display"),
                publication = publication
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                customByline = customByline
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                credits = credits as kotlin.collections.List<sg.com.selsadex.network.model.Credit>,
                packages = packages as kotlin.collections.List<sg.com.selsadex.network.model.Package>,
                printFlag = printFlag!!,
                bottomProfile = bottomProfile
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Absent properties need ArticleDetail's own defaults, which only the synthetic
            // constructor provides. That constructor takes every declared parameter, two int masks
            // and a marker. The parameter types must match ArticleDetail's declaration order
            // exactly, or the lookup throws. The lookup happens on the first incomplete object,
            // and the result is stored in constructorRef. Concurrent first calls may each perform
            // the lookup and store an equivalent Constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ArticleDetail> = this.constructorRef ?:
            ArticleDetail::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Section::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java, Sentiment::class.java,
                    Display::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter list order. mask0 and mask1 tell the constructor
            // which arguments to replace with defaults, and the final null fills the marker slot.
            // For example, an object containing only authors and isPaid leaves mask0 = 0xFFFFF7FE
            // (bits 0 and 11 cleared) and mask1 = -1, so the other 32 properties take their
            // defaults.
            val `localInstance`: ArticleDetail = localConstructor.newInstance(
                    authors,
                    attachments,
                    body,
                    contentPreview,
                    documentId,
                    headline,
                    images,
                    keywords,
                    bulletPoints,
                    kicker,
                    mediaType,
                    isPaid,
                    isFullContent,
                    showRegWall,
                    podcasts,
                    publishedTime,
                    readingTime,
                    section,
                    isSponsored,
                    sponsors,
                    subHeadline,
                    teaser,
                    updatedTime,
                    url,
                    externalUrl,
                    videos,
                    sentiment,
                    display,
                    publication,
                    customByline,
                    credits,
                    packages,
                    printFlag,
                    bottomProfile,
                    mask0,
                    mask1,
                    null
            )
            // The reflectively built instance is returned as is. It equals what the direct path
            // would build if the missing properties had carried their default values.
            return localInstance
        }
    }

    /**
     * Volatile, so a constructor cached by one thread becomes visible to others without locking.
     * It stays null until the first object with a missing property is read.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleDetail>? = null

    /**
     * Writes all 34 properties, including empty lists and default values, in option-table order.
     * Reading its output back through fromJson therefore clears every mask bit and takes the
     * direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleDetail?) {
        // A null ArticleDetail is rejected outright. To write a JSON null instead, callers must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object that endObject closes. If a delegate throws midway, the writer is left
        // with this object still open.
        writer.beginObject()
        // Each name is written just before its value is delegated. The written names repeat the
        // option table so the output maps back to the same properties on read.
        writer.name("authors")
        listOfAuthorAdapter.toJson(writer, value_.authors)
        writer.name("attachments")
        listOfArticleAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("contentPreview")
        stringAdapter.toJson(writer, value_.contentPreview)
        writer.name("documentId")
        stringAdapter.toJson(writer, value_.documentId)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("images")
        listOfArticleImageAdapter.toJson(writer, value_.images)
        writer.name("keywords")
        listOfKeywordAdapter.toJson(writer, value_.keywords)
        writer.name("bulletPoints")
        listOfBulletPointsAdapter.toJson(writer, value_.bulletPoints)
        writer.name("kicker")
        stringAdapter.toJson(writer, value_.kicker)
        writer.name("mediaType")
        stringAdapter.toJson(writer, value_.mediaType)
        writer.name("isPaid")
        booleanAdapter.toJson(writer, value_.isPaid)
        writer.name("isFullContent")
        booleanAdapter.toJson(writer, value_.isFullContent)
        writer.name("showRegWall")
        booleanAdapter.toJson(writer, value_.showRegWall)
        writer.name("podcasts")
        listOfArticlePodcastAdapter.toJson(writer, value_.podcasts)
        writer.name("publishedTime")
        // Written through the shared long adapter, like updatedTime below, so both times keep
        // their full 64-bit value.
        longAdapter.toJson(writer, value_.publishedTime)
        writer.name("readingTime")
        // readingTime goes through the Int adapter, matching the Int parameter the constructors
        // expect.
        intAdapter.toJson(writer, value_.readingTime)
        writer.name("section")
        sectionAdapter.toJson(writer, value_.section)
        writer.name("isSponsored")
        booleanAdapter.toJson(writer, value_.isSponsored)
        writer.name("sponsors")
        listOfArticleSponsorAdapter.toJson(writer, value_.sponsors)
        writer.name("subHeadline")
        stringAdapter.toJson(writer, value_.subHeadline)
        writer.name("teaser")
        stringAdapter.toJson(writer, value_.teaser)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updatedTime)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("externalUrl")
        stringAdapter.toJson(writer, value_.externalUrl)
        writer.name("videos")
        listOfArticleVideoAdapter.toJson(writer, value_.videos)
        writer.name("sentiment")
        // Nested objects such as sentiment and display are serialized entirely by their own
        // delegate adapters.
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("display")
        displayAdapter.toJson(writer, value_.display)
        writer.name("publication")
        stringAdapter.toJson(writer, value_.publication)
        writer.name("customByline")
        stringAdapter.toJson(writer, value_.customByline)
        writer.name("credits")
        listOfCreditAdapter.toJson(writer, value_.credits)
        writer.name("packages")
        listOfPackageAdapter.toJson(writer, value_.packages)
        writer.name("printFlag")
        // printFlag and bottomProfile, the two properties tracked in mask1 on read, are written
        // like all the others.
        booleanAdapter.toJson(writer, value_.printFlag)
        writer.name("bottomProfile")
        stringAdapter.toJson(writer, value_.bottomProfile)
        // Closes the object opened at the start. Nothing is added after the last property.
        writer.endObject()
    }
}
