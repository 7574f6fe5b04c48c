/*
 * Maps a JSON object with an optional "style" key to and from Sash. When "style" is present, even
 * as JSON null, fromJson clears bit 0 of a mask and builds Sash directly with the value it read.
 * When the key is absent, it calls a cached synthetic defaults constructor so the class's declared
 * default applies.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class SashJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sash>() {
  private val options: JsonReader.Options = JsonReader.Options.of("style")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet(),
      "style")

  @Volatile
  private var constructorRef: Constructor<Sash>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Sash").append(')') }

  override fun fromJson(reader: JsonReader): Sash {
    // This null reaches the constructor only when "style" was read as JSON null. A missing key
    // takes the defaults path instead.
    var style: Style? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        style = nullableStyleAdapter.fromJson(reader)
        mask0 = mask0 and (1.inv())
      }
      }
    }
    reader.endObject()
    // The check passes only when bit 0 is cleared. For example, {} leaves mask0 at -1 and takes
    // the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Sash(
          style
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = Sash::class.java.getDeclaredConstructor(Style::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Bit 0 still set in mask0 makes the constructor ignore the passed style and use the declared
    // default.
    return localConstructor.newInstance(style, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Sash?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    nullableStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
