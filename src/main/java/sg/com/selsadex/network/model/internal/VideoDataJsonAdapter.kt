/*
 * Converts VideoData to and from JSON objects, handing each value to a per-type adapter taken from
 * the Moshi instance at construction. Reading matches keys against a fixed option list and records
 * which properties were seen in a bit mask. It then builds the object directly when all thirteen
 * were present, or through the Kotlin defaults constructor, which is cached after its first
 * reflective lookup. Writing emits all thirteen keys in a fixed order.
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

public class VideoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoData>() {
  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering it
   * changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category",
      "name", "description", "url", "tags", "duration", "publicationTime", "updatedTime",
      "thumbnail", "poster", "readingTime", "section")

  /**
   * One String adapter serves all nine string properties and one Long adapter serves both numbers;
   * the trailing name only feeds error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "duration")

  /**
   * Only section goes through an adapter whose null result is accepted; every other property
   * rejects JSON null.
   */
  private val nullableVideoSectionAdapter: JsonAdapter<VideoSection?> =
      moshi.adapter(VideoSection::class.java, emptySet(), "section")

  @Volatile
  private var constructorRef: Constructor<VideoData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoData").append(')') }

  public override fun fromJson(reader: JsonReader): VideoData {
    // Reference properties start null and are set only when their key is read; the two Longs start
    // at zero, which the defaults constructor replaces while their mask bits stay set.
    var id: String? = null
    var category: String? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
    var tags: List<String>? = null
    var duration: Long = 0L
    var publicationTime: String? = null
    var updatedTime: String? = null
    var thumbnail: String? = null
    var poster: String? = null
    var readTime: Long = 0L
    var section: VideoSection? = null
    // Each cleared bit marks a property that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws JsonDataException naming the property and the JSON path; a
          // repeated key simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          // Each branch clears only its own bit, from bit 0 for id up to bit 12 for section, so
          // the mask tracks presence whatever the key order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          publicationTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("publicationTime", "publicationTime", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          updatedTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("updatedTime", "updatedTime", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          poster = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poster",
              "poster", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // The property readTime comes from the key readingTime, so the error names both.
          readTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readTime",
              "readingTime", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          section = nullableVideoSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        -1 -> {
          // selectName returns -1 without consuming an unknown key, so both its name and value are
          // skipped and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low thirteen bits clear, so this holds only when every property
    // was read; if only id and name were read, mask0 is 0xfffffffa and the defaults path runs.
    if (mask0 == 0xffffe000.toInt()) {
      // Every reference variable was assigned a non-null value on this path, so the casts cannot
      // fail.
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
          section = section
      )
    } else {
      // Some properties are missing, so the constructor that applies the defaults is used
      val localConstructor: Constructor<VideoData> = this.constructorRef
          ?: VideoData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              VideoSection::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the properties: each still-set bit makes Kotlin substitute that
      // parameter's default, and the trailing null fills the marker parameter.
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
          section,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: VideoData?) {
    // A null value is rejected instead of being written as JSON null; callers that need null
    // output must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the option list, and readTime is written under readingTime,
    // so the output uses the same key mapping that fromJson reads.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.name("publicationTime")
    stringAdapter.toJson(writer, value.publicationTime)
    writer.name("updatedTime")
    stringAdapter.toJson(writer, value.updatedTime)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("poster")
    stringAdapter.toJson(writer, value.poster)
    writer.name("readingTime")
    longAdapter.toJson(writer, value.readTime)
    writer.name("section")
    nullableVideoSectionAdapter.toJson(writer, value.section)
    writer.endObject()
  }
}
