/*
 * Maps Pagination to and from a JSON object with integer keys current and next through a primitive
 * Int adapter. fromJson marks each key it reads in a bit mask. It builds the object directly when
 * both keys were present, and otherwise through a cached, reflected constructor that fills in
 * defaults. toJson writes both values unconditionally.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "next")

  /**
   * The adapter is for the primitive int, so a JSON null for either key throws in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "current")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }

  override fun fromJson(reader: JsonReader): Pagination {
    // Both locals start at 0 only as placeholders; when a key is missing, its mask bit stays set
    // and the constructor uses the property default instead.
    var current: Int = 0
    var next: Int = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
              reader)
          // Bit 0 tracks current and bit 1 tracks next.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          next = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"current":3} leaves the mask at 0xfffffffe rather than 0xfffffffc, so next
    // takes its default through the reflected constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      Pagination(
          current = current,
          next = next
      )
    } else {
      // The three int parameters are the two properties plus the mask.
      val localConstructor: Constructor<Pagination> = this.constructorRef ?:
          Pagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Primitive placeholders are passed even for missing keys, since the constructor takes int
      // values.
      localConstructor.newInstance(
          current,
          next,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("next")
    intAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
