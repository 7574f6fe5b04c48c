/*
 * Reads and writes Package as a JSON object whose keys match the property names id and name, using
 * one String adapter for both values. fromJson tracks the keys it has seen in a bit mask. When
 * both keys were present, it constructs Package directly; otherwise it calls a cached, reflected
 * constructor that fills in the defaults.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Package>() {
  /**
   * Index 0 is id and index 1 is name; any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Package>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Package").append(')')
    }

  override fun fromJson(reader: JsonReader): Package {
    var id: String? = null
    var name: String? = null
    // Bit 0 is cleared when id is read and bit 1 when name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value for either key throws rather than becoming an empty string.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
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
    // 0xfffffffc means both bits were cleared. For example, {"id":"7"} leaves 0xfffffffd, so name
    // defaults to an empty string.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      Package(
          id = id as String,
          name = name as String
      )
    } else {
      // The parameter list mirrors the two properties, followed by the mask and the marker that
      // select the defaults constructor.
      val localConstructor: Constructor<Package> = this.constructorRef ?:
          Package::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null Package is rejected here, and toJson always writes both keys.
   */
  override fun toJson(writer: JsonWriter, value_: Package?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
