/*
 * Converts MetaData to and from a JSON object with the keys name, image and description, sending
 * every value through one String adapter taken from the Moshi instance. fromJson records in a bit
 * mask which keys it read. If all three were read, it calls the plain constructor. If any was
 * missing, it calls a reflected constructor that applies defaults, looked up once and cached.
 * toJson always writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetaData>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for name, 1 for image, 2 for
   * description, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaData").append(')')
    }

  override fun fromJson(reader: JsonReader): MetaData {
    var name: String? = null
    var image: String? = null
    var description: String? = null
    // All bits start set, and reading a key clears its bit: bit 0 for name, bit 1 for image, bit 2
    // for description. A bit still set at the end marks a parameter that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the empty default; only an
          // absent key gets the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared gives 0xfffffff8. For example, {"name":"a"} leaves 0xfffffffe, so
    // the other branch makes image and description empty strings.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present
      MetaData(
          name = name as String,
          image = image as String,
          description = description as String
      )
    } else {
      // The lookup is cached in the volatile field; concurrent first calls may each resolve it,
      // and either result is stored.
      val localConstructor: Constructor<MetaData> = this.constructorRef ?:
          MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the nulls passed
      // for those slots are ignored.
      localConstructor.newInstance(
          name,
          image,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
