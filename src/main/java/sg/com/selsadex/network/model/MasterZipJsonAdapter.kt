/*
 * Converts MasterZip to and from JSON, using one shared String adapter for all three keys.
 * fromJson fills locals in whatever order keys arrive and clears one mask bit per key seen. The
 * final mask picks the plain or the defaults constructor. toJson writes checksum, filename and url
 * in that fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterZipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasterZip>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, matching the when branches and mask
   * bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checksum", "filename", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checksum")

  /**
   * Filled on the first use of the defaults constructor and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<MasterZip>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MasterZip").append(')')
   }

  override fun fromJson(reader: JsonReader): MasterZip? {
    var checksum: String? = null
    var filename: String? = null
    var url: String? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three strings throws rather than becoming an empty string.
          checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checksum", "checksum",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 all cleared, so every property was present and the casts
    // cannot fail.
    return if (mask0 == -8) {
       MasterZip(
         checksum = checksum as String,
         filename = filename as String,
         url = url as String
      )
    } else {
      // Example: if only checksum and url are present, the mask is -1 & ~1 & ~4 = -6; bit 1
      // remains set, so filename takes its empty-string default.
      val localConstructor = constructorRef ?: MasterZip::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
       localConstructor.newInstance(checksum, filename, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasterZip?) {
    if (value_ == null) {
      // Writing a null MasterZip directly throws, so callers that need JSON null must wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checksum")
    stringAdapter.toJson(writer, value_.checksum)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
