/*
 * Converts JSON objects to and from Video with Moshi. fromJson decodes the six string fields
 * through one shared string adapter and clears a mask bit for each field it reads. If all six were
 * read, it calls the constructor directly. Otherwise it passes the mask to the defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all six fields in a
 * fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Video>() {
  /**
   * The capacity of 27 is the exact length of GeneratedJsonAdapter(Video).
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Video").append(')')
  }

  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson. Keys not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "caption", "poster",
      "provider", "title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Looked up the first time a field is missing and reused after that. It is volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  public override fun fromJson(reader: JsonReader): Video? {
    var id: String? = null
    var caption: String? = null
    var poster: String? = null
    var provider: String? = null
    var title: String? = null
    var url: String? = null
    // All bits start set. Reading field n clears bit n, from 0x1 for id up to 0x20 for url.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws here. Only a key that is absent falls
          // back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          _mask = _mask and 0x1.inv()
        }

        1 -> {
          caption = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("caption", "caption", reader)
          _mask = _mask and 0x2.inv()
        }

        2 -> {
          poster = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("poster", "poster", reader)
          _mask = _mask and 0x4.inv()
        }

        3 -> {
          provider = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("provider", "provider", reader)
          _mask = _mask and 0x8.inv()
        }

        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          _mask = _mask and 0x10.inv()
        }

        5 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          _mask = _mask and 0x20.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared. For example, an object with only id and
    // title leaves the mask at 0xffffffee, so the reflective branch runs, and the bits still set
    // for caption, poster, provider and url pick their defaults.
    return if (_mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      Video(
        id = id as String,
        caption = caption as String,
        poster = poster as String,
        provider = provider as String,
        title = title as String,
        url = url as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Video> = this.constructorRef ?:
          Video::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Unread fields are passed as null, and the mask tells the constructor to replace them. The
      // final null fills the marker parameter.
      localConstructor.newInstance(
          id,
          caption,
          poster,
          provider,
          title,
          url,
          _mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Video?) {
    // Null values are rejected here, so nullable Video fields need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("poster")
    stringAdapter.toJson(writer, value.poster)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
