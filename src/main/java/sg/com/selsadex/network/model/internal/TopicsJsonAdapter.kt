/*
 * Reads and writes Topics as a JSON object with a single "topics" key holding a string-to-string
 * map. fromJson clears a mask bit when the key is seen, then builds the value directly or through
 * a lazily cached reflective constructor that fills unread parameters from their defaults.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Topics>() {
  @Volatile
  private var constructorRef: Constructor<Topics>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "topics")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Topics").append(')') }

  public override fun fromJson(reader: JsonReader): Topics {
    var topics: Map<String, String>? = null
    var `$mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The map adapter returning null, as for a JSON null, aborts parsing instead of leaving
          // the field unset.
          topics = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("topics", "topics", reader)
          `$mask0` = `$mask0` and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "topics" present, -1 and ~1 leave 0xfffffffe and the plain constructor gets the
    // non-null map. Absent, -1 passes bit 0 set to the reflective constructor so the declared
    // default is used.
    if (`$mask0` == 0xfffffffe.toInt()) {
      return Topics(
        topics = topics!!
      )
    } else {
      // Parameter types are the map, the int mask and the marker, matching the three arguments
      // passed below.
      val localConstructor: Constructor<Topics> = this.constructorRef ?:
          Topics::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
      topics,
      `$mask0`,
      null
      )
    }
  }

  /**
   * Always writes the "topics" key; a null value_ itself is rejected unless the adapter is wrapped
   * as null-safe.
   */
  public override fun toJson(writer: JsonWriter, value_: Topics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    mapOfStringStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
