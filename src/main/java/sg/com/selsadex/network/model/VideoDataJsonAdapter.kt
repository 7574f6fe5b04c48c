/*
 * Converts between JSON objects and VideoData with Moshi. fromJson reads keys in any order and
 * matches each one against the options table. It decodes each value with one of four delegate
 * adapters and records in a bit mask which defaulted properties arrived. A complete mask builds
 * VideoData through its primary constructor. A partial mask goes through the Kotlin defaults
 * constructor, which is found reflectively once and cached in constructorRef. toJson writes every
 * property back under its JSON name, so readTime round-trips as readingTime.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoData>() {
  /**
   * Order matters here: selectName returns a position in this list, and the when branches in
   * fromJson are keyed by it. For positions 0 to 11, the same position is also the bit cleared in
   * the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "name",
      "description", "url", "tags", "duration", "publicationTime", "updatedTime", "thumbnail",
      "poster", "readingTime", "section")

  /**
   * Reused for all nine String properties, even though it is requested under the id name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tags")

  /**
   * Built for the primitive long type and shared by duration and readTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration")

  private val videoSectionAdapter: JsonAdapter<VideoSection> = moshi.adapter(VideoSection::class.java,
      emptySet(), "section")

  @Volatile
  private var constructorRef: Constructor<VideoData>? = null

  /**
   * The capacity of 31 equals the length of the built string: 21 characters before VideoData, 9
   * for the name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoData").append(')')
  }

  /**
   * Expects the reader at the start of a JSON object. Unknown keys are skipped, and a repeated key
   * overwrites the earlier value. A JSON null for any known key throws, and so does a missing
   * section.
   */
  override fun fromJson(reader: JsonReader): VideoData? {
    reader.beginObject()
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1
    var id: String? = null
    var category: String? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
    var tags: List<String>? = null
    // Primitive holders start at 0; while their bit stays set, the defaults constructor ignores
    // this value and applies the declared default.
    var duration = 0L
    var publicationTime: String? = null
    var updatedTime: String? = null
    var thumbnail: String? = null
    var poster: String? = null
    var readTime = 0L
    var section: VideoSection? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is rejected even though id has a default; only an absent key leads to
            // the default.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            // Example: clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe.
            mask0 = mask0 and 0x1.inv()
        }

        1 -> {
            category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                "category", reader)
            mask0 = mask0 and 0x2.inv()
        }

        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
            mask0 = mask0 and 0x4.inv()
        }

        3 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
            mask0 = mask0 and 0x8.inv()
        }

        4 -> {
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            mask0 = mask0 and 0x10.inv()
        }

        5 -> {
            tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                "tags", reader)
            mask0 = mask0 and 0x20.inv()
        }

        6 -> {
            duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
            mask0 = mask0 and 0x40.inv()
        }

        7 -> {
            publicationTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "publicationTime", "publicationTime", reader)
            mask0 = mask0 and 0x80.inv()
        }

        8 -> {
            updatedTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedTime",
                "updatedTime", reader)
            mask0 = mask0 and 0x100.inv()
        }

        9 -> {
            thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                "thumbnail", reader)
            mask0 = mask0 and 0x200.inv()
        }

        10 -> {
            poster = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poster",
                "poster", reader)
            mask0 = mask0 and 0x400.inv()
        }

        11 -> {
            // The error names both the Kotlin property readTime and the JSON key readingTime.
            readTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readTime",
                "readingTime", reader)
            mask0 = mask0 and 0x800.inv()
        }

        // No mask bit is cleared because section has no default; its absence is caught after the
        // loop in both branches.
        12 ->
            section = videoSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section",
                "section", reader)

        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has exactly bits 0 to 11 cleared, meaning all twelve defaulted keys were read, so
    // each cast below is on a non-null value. Example: JSON with every key except tags leaves bit
    // 5 set, which gives 0xfffff020 and takes the reflective branch.
    if (mask0 == 0xfffff000.toInt()) {
      // All properties with defaults were present, so the primary constructor can be used
      return VideoData(
          id = id as String,
          category = category as String,
          name = name as String,
          description = description as String,
          url = url as String,
          tags = tags as List<String>,
          duration = duration,
          publicationTime = publicationTime as String,
          updatedTime = updatedTime as String,
          thumbnail = thumbnail as String,
          poster = poster as String,
          readTime = readTime,
          section = section ?: throw Util.missingProperty("section", "section", reader)
      )
    } else {
      // Some defaults are needed: call the synthetic defaults constructor reflectively
      val localConstructor: Constructor<VideoData> = this.constructorRef
          ?: VideoData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              VideoSection::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null or 0, and each set bit in mask0 tells the Kotlin
      // defaults constructor to use that parameter's declared default instead: an empty string, an
      // empty list or 0.
      return localConstructor.newInstance(
          id,
          category,
          name,
          description,
          url,
          tags,
          duration,
          publicationTime,
          updatedTime,
          thumbnail,
          poster,
          readTime,
          section ?: throw Util.missingProperty("section", "section", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all thirteen keys in the same order as options, including values equal to their
   * defaults, so the output never omits a key.
   */
  override fun toJson(writer: JsonWriter, value_: VideoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("publicationTime")
    stringAdapter.toJson(writer, value_.publicationTime)
    writer.name("updatedTime")
    stringAdapter.toJson(writer, value_.updatedTime)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("poster")
    stringAdapter.toJson(writer, value_.poster)
    // readTime goes out under the key readingTime, which matches the name fromJson looks up.
    writer.name("readingTime")
    longAdapter.toJson(writer, value_.readTime)
    writer.name("section")
    videoSectionAdapter.toJson(writer, value_.section)
    writer.endObject()
  }
}
