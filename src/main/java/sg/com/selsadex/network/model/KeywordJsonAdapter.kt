/*
 * Converts between JSON objects and Keyword values with Moshi, using a Long adapter for "id" and a
 * String adapter for "name". fromJson records which of the two keys it read in a bitmask. When
 * both keys are present, it calls Keyword's constructor directly. Otherwise, it calls the
 * defaults-aware constructor, found by reflection and cached in constructorRef, so that the
 * missing field takes its declared default. toJson always writes both keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeywordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Keyword>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java,
    emptySet(), "id"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "name"
  )

  @Volatile
  private var constructorRef: Constructor<Keyword>? = null

  override fun fromJson(reader: JsonReader): Keyword {
    reader.beginObject()
    // A primitive Long cannot hold null, so the mask, not this value, records whether "id" was
    // read.
    var id = 0L // Default value if key is not available
    var name: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
          0 -> {
            id = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and 0x00000001.inv()
          }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Two cleared bits give 0xfffffffc. For example, {"id": 5} leaves 0xfffffffe, so the
    // reflective branch runs and name becomes "".
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters have been set so let's create an instance of the response
      Keyword(id, name as String)
    } else {
      // At least one param has not been set so we use reflection to instantiate the response
      val localConstructor: Constructor<Keyword> = this.constructorRef
        ?: Keyword::class.java.getDeclaredConstructor(
          Long::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      // The null name passed for an absent key is ignored because bit 0x2 is still set; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(id, name, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Keyword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 29 is 21 for "GeneratedJsonAdapter(", 7 for "Keyword" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Keyword")
      .append(')')
  }
}
