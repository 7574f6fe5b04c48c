/*
 * Converts Keyword to and from a JSON object with Moshi, reading id as a non-null Long and name as
 * a nullable string. fromJson records which of the two keys appeared in a bit mask. From that mask
 * it picks either the direct constructor or the cached reflective defaults constructor.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KeywordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Keyword>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Keyword>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Keyword").append(')') }

  public override fun fromJson(reader: JsonReader): Keyword {
    var id: Long? = 0L
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A JSON null for id is rejected with an error naming the key, since the id parameter is
          // a primitive Long.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. For {"name":"x"} the mask ends at
    // 0xfffffffd, so the defaults constructor supplies id 0. id!! cannot fail here because bit 0
    // is cleared only after the null check.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Keyword(
        id = id!!,
        name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Keyword> = this.constructorRef ?:
          Keyword::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The id passed here may still be the initial 0L placeholder; with bit 0 set, the
      // constructor uses the declared default instead.
      localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Keyword?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
