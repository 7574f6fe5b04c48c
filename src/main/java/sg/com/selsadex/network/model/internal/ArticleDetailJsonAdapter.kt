/*
 * Converts between JSON objects and ArticleDetail with Moshi, reading and writing the 34 keys
 * listed in options. At construction it resolves one child adapter per distinct property type.
 * fromJson sends each matched key to the right child adapter, keeps the value in a local, and
 * clears that key's bit in mask0 or mask1. When the object ends, those masks decide whether to
 * call the primary constructor or a default-filling constructor found by reflection and cached in
 * constructorRef. externalUrl is assigned as a property afterwards, and toJson writes every
 * property back in the same key order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ArticleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetail>() {
  /**
   * The position of each name is the index that selectName returns. So key N is handled by branch
   * N in fromJson and owns bit N of mask0, or bit 0 of mask1 for index 32. Inserting or reordering
   * names shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authors", "attachments", "body", "publication", "contentPreview", "documentId", "headline", "images", "keywords", "bulletPoints", "kicker", "mediaType", "paid", "isFullContent", "showRegWall", "podcasts", "publicationTime", "readingTime", "section", "sponsored", "sponsors", "subHeadline", "teaser", "updatedTime", "url", "videos", "sentiment", "display", "customByline", "credits", "packages", "printFlag", "bottomProfile", "externalUrl")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Author::class.java), emptySet(), "authors")

  private val nullableListOfArticleAttachmentAdapter: JsonAdapter<List<ArticleAttachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleAttachment::class.java), emptySet(), "attachments")

  /**
   * A single String? adapter serves every string property; the trailing name argument is only the
   * first property that asked for it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

  private val nullableListOfArticleImageAdapter: JsonAdapter<List<ArticleImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleImage::class.java), emptySet(), "images")

  private val nullableListOfKeywordAdapter: JsonAdapter<List<Keyword>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Keyword::class.java), emptySet(), "keywords")

  private val nullableListOfBulletPointsAdapter: JsonAdapter<List<BulletPoints>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BulletPoints::class.java), emptySet(), "bulletPoints")

  /**
   * Shared by the five Boolean properties paid, isFullContent, showRegWall, sponsored and
   * printFlag; each use in fromJson turns a null result into an error naming the property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isPaid")

  private val nullableListOfArticlePodcastAdapter: JsonAdapter<List<ArticlePodcast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticlePodcast::class.java), emptySet(), "podcasts")

  /**
   * Shared by publishedTime and updatedTime; as with the Boolean adapter, fromJson rejects a null
   * result for either one.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "publishedTime")

  /**
   * Used only for readingTime, which fromJson also refuses to leave null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "readingTime")

  private val nullableSectionAdapter: JsonAdapter<Section?> = moshi.adapter(Section::class.java, emptySet(),
      "section")

  private val nullableListOfArticleSponsorAdapter: JsonAdapter<List<ArticleSponsor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleSponsor::class.java), emptySet(), "sponsors")

  private val nullableListOfArticleVideoAdapter: JsonAdapter<List<ArticleVideo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleVideo::class.java), emptySet(), "videos")

  private val nullableSentimentAdapter: JsonAdapter<Sentiment?> = moshi.adapter(Sentiment::class.java, emptySet(),
      "sentiment")

  private val nullableDisplayAdapter: JsonAdapter<Display?> = moshi.adapter(Display::class.java, emptySet(),
      "display")

  private val nullableListOfCreditAdapter: JsonAdapter<List<Credit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Credit::class.java), emptySet(), "credits")

  private val nullableListOfPackageAdapter: JsonAdapter<List<Package>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Package::class.java), emptySet(), "packages")

  @Volatile
  private var constructorRef: Constructor<ArticleDetail>? = null

  /**
   * Capacity 35 equals the length of the resulting text GeneratedJsonAdapter(ArticleDetail), so
   * the builder never has to grow.
   */
  override fun toString(): String = StringBuilder(35).apply {
      append("GeneratedJsonAdapter(").append("ArticleDetail").append(')')
    }.toString()


  /**
   * Reads one JSON object. Missing keys fall back to ArticleDetail's declared defaults, unknown
   * keys are skipped, and a repeated key keeps its last value. A JSON null for any Boolean, Long
   * or Int property throws.
   */
  override fun fromJson(reader: JsonReader): ArticleDetail {
    var authors: List<Author>? = null
    var attachments: List<ArticleAttachment>? = null
    var body: String? = null
    var publication: String? = null
    var contentPreview: String? = null
    var documentId: String? = null
    var headline: String? = null
    var images: List<ArticleImage>? = null
    var keywords: List<Keyword>? = null
    var bulletPoints: List<BulletPoints>? = null
    var kicker: String? = null
    var mediaType: String? = null
    // Primitive-typed locals start with placeholder values rather than null because reflection
    // cannot unbox null into a primitive constructor parameter. When the key is absent, the
    // still-set mask bit tells the constructor to ignore the placeholder and use the declared
    // default.
    var paid: Boolean? = false
    var isFullContent: Boolean? = false
    var showRegWall: Boolean? = false
    var podcasts: List<ArticlePodcast>? = null
    var publishedTime: Long? = 0L
    var readingTime: Int? = 0
    var section: Section? = null
    var sponsored: Boolean? = false
    var sponsors: List<ArticleSponsor>? = null
    var subHeadline: String? = null
    var teaser: String? = null
    var updatedTime: Long? = 0L
    var url: String? = null
    var videos: List<ArticleVideo>? = null
    var sentiment: Sentiment? = null
    var display: Display? = null
    var customByline: String? = null
    var credits: List<Credit>? = null
    var packages: List<Package>? = null
    var printFlag: Boolean? = false
    var bottomProfile: String? = null
    var externalUrl: String? = null
    // A set bit means the property at that index was not seen, and both masks start with all 32
    // bits set. mask0 covers indexes 0 to 31, and bit 0 of mask1 covers bottomProfile at index 32.
    var mask0 = -1
    var mask1 = -1
    // externalUrl is not a constructor parameter, so instead of a mask bit it gets a flag that
    // controls the assignment after construction.
    var externalUrlSet = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the current name against options without allocating a string and
      // returns its index, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // On a miss selectName leaves the name unread, so both the name and its value must be
          // skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          authors = nullableListOfAuthorAdapter.fromJson(reader)
          // Clearing bit 0 records that authors was present even when its value was JSON null, so
          // an explicit null then replaces any declared default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          attachments = nullableListOfArticleAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          publication = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          contentPreview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          documentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          images = nullableListOfArticleImageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          keywords = nullableListOfKeywordAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          bulletPoints = nullableListOfBulletPointsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          kicker = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          mediaType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          // The first argument names the Kotlin property and the second the JSON key, which differ
          // here because isPaid is read from the paid key.
          paid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid", "paid", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          isFullContent = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isFullContent", "isFullContent", reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          showRegWall = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showRegWall", "showRegWall", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          podcasts = nullableListOfArticlePodcastAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          // publishedTime is read from the publicationTime key rather than a key of its own name.
          publishedTime = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("publishedTime", "publicationTime", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          readingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readingTime", "readingTime",
              reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          section = nullableSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          // isSponsored is the Kotlin property behind the sponsored key, which is why the error
          // names both.
          sponsored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSponsored", "sponsored",
              reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          sponsors = nullableListOfArticleSponsorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          subHeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          teaser = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          updatedTime = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          videos = nullableListOfArticleVideoAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          sentiment = nullableSentimentAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          display = nullableDisplayAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          customByline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          credits = nullableListOfCreditAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          packages = nullableListOfPackageAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          printFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printFlag", "printFlag",
              reader)
          // 0x80000000 is above Int.MAX_VALUE, so Kotlin types it as a Long. toInt gives
          // Int.MIN_VALUE, the sign bit alone, and inv then clears only bit 31 for printFlag.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> {
          bottomProfile = nullableStringAdapter.fromJson(reader)
          // bottomProfile is the 33rd defaulted constructor parameter, so its bit moves into
          // mask1.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          externalUrl = nullableStringAdapter.fromJson(reader)
          // Only the flag changes here; the value is applied to the instance once it exists.
          externalUrlSet = 1
        }
      }
    }
    reader.endObject()
    val instance: ArticleDetail
    // All 32 bits of mask0 cleared gives 0, and mask1 with only bit 0 cleared is 0xFFFFFFFE, which
    // as an Int is -2. For example, JSON holding only headline and paid clears bits 6 and 12,
    // leaving mask0 at 0xFFFFEFBF, so the else branch runs.
    if (mask0 == 0 && mask1 == -2) {
      // Every defaulted property was present, so the primary constructor can be called directly.
      instance = ArticleDetail(authors, attachments, body, publication, contentPreview,
          documentId, headline, images, keywords, bulletPoints, kicker, mediaType, paid!!,
          isFullContent!!, showRegWall!!, podcasts, publishedTime!!, readingTime!!, section,
          sponsored!!, sponsors, subHeadline, teaser, updatedTime!!, url, videos, sentiment,
          display, customByline, credits, packages, printFlag!!, bottomProfile)
    } else {
      // The lookup lists the 33 parameter types, then two Int mask parameters and the
      // default-constructor marker type, matching the constructor Kotlin generates for a class
      // with default arguments. If ArticleDetail's parameter list changes without this list, the
      // lookup fails with NoSuchMethodException.
      val localConstructor: Constructor<ArticleDetail> = this.constructorRef
          ?: ArticleDetail::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          List::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Section::class.java,
          Boolean::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, List::class.java, Sentiment::class.java,
          Display::class.java, String::class.java, List::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }

      // Passing mask0 and mask1 lets that constructor substitute the declared default for every
      // parameter whose bit is still set; the trailing null fills the marker parameter.
      instance = localConstructor.newInstance(authors, attachments, body, publication, contentPreview,
          documentId, headline, images, keywords, bulletPoints, kicker, mediaType, paid,
          isFullContent, showRegWall, podcasts, publishedTime, readingTime, section, sponsored,
          sponsors, subHeadline, teaser, updatedTime, url, videos, sentiment, display,
          customByline, credits, packages, printFlag, bottomProfile, mask0, mask1, null)
    }
    // Assigning only when the key appeared keeps whatever value ArticleDetail gives externalUrl
    // itself when the JSON lacks it.
    if (externalUrlSet == 1) {
      instance.externalUrl = externalUrl
    }
    return instance
  }

  /**
   * Writes keys in the same order as options, including externalUrl. Null properties go through
   * their nullable adapters, and whether such a key then appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleDetail?) {
    // This adapter is not null-tolerant by itself, so a null value is rejected before anything
    // reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)

    writer.name("attachments")
    nullableListOfArticleAttachmentAdapter.toJson(writer, value_.attachments)

    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)

    writer.name("publication")
    nullableStringAdapter.toJson(writer, value_.publication)

    writer.name("contentPreview")
    nullableStringAdapter.toJson(writer, value_.contentPreview)

    writer.name("documentId")
    nullableStringAdapter.toJson(writer, value_.documentId)

    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)

    writer.name("images")
    nullableListOfArticleImageAdapter.toJson(writer, value_.images)

    writer.name("keywords")
    nullableListOfKeywordAdapter.toJson(writer, value_.keywords)

    writer.name("bulletPoints")
    nullableListOfBulletPointsAdapter.toJson(writer, value_.bulletPoints)

    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value_.kicker)

    writer.name("mediaType")
    nullableStringAdapter.toJson(writer, value_.mediaType)

    writer.name("paid")
    // The Kotlin property isPaid goes back out under the paid key, so the output reads back
    // through fromJson's index 12.
    booleanAdapter.toJson(writer, value_.isPaid)

    writer.name("isFullContent")
    booleanAdapter.toJson(writer, value_.isFullContent)

    writer.name("showRegWall")
    booleanAdapter.toJson(writer, value_.showRegWall)

    writer.name("podcasts")
    nullableListOfArticlePodcastAdapter.toJson(writer, value_.podcasts)

    writer.name("publicationTime")
    // publishedTime is written under publicationTime, the name fromJson matches at index 16.
    longAdapter.toJson(writer, value_.publishedTime)

    writer.name("readingTime")
    intAdapter.toJson(writer, value_.readingTime)

    writer.name("section")
    nullableSectionAdapter.toJson(writer, value_.section)

    writer.name("sponsored")
    // isSponsored is written under sponsored, mirroring the renamed read at index 19.
    booleanAdapter.toJson(writer, value_.isSponsored)

    writer.name("sponsors")
    nullableListOfArticleSponsorAdapter.toJson(writer, value_.sponsors)

    writer.name("subHeadline")
    nullableStringAdapter.toJson(writer, value_.subHeadline)

    writer.name("teaser")
    nullableStringAdapter.toJson(writer, value_.teaser)

    writer.name("updatedTime")
    longAdapter.toJson(writer, value_.updatedTime)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("videos")
    nullableListOfArticleVideoAdapter.toJson(writer, value_.videos)

    writer.name("sentiment")
    nullableSentimentAdapter.toJson(writer, value_.sentiment)

    writer.name("display")
    nullableDisplayAdapter.toJson(writer, value_.display)

    writer.name("customByline")
    nullableStringAdapter.toJson(writer, value_.customByline)

    writer.name("credits")
    nullableListOfCreditAdapter.toJson(writer, value_.credits)

    writer.name("packages")
    nullableListOfPackageAdapter.toJson(writer, value_.packages)

    writer.name("printFlag")
    booleanAdapter.toJson(writer, value_.printFlag)

    writer.name("bottomProfile")
    nullableStringAdapter.toJson(writer, value_.bottomProfile)

    writer.name("externalUrl")
    // externalUrl is written like any other property, even though fromJson sets it outside the
    // constructor.
    nullableStringAdapter.toJson(writer, value_.externalUrl)

    writer.endObject()
  }
}
