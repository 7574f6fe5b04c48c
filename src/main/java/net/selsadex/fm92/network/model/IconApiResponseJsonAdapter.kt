/*
 * Converts IconApiResponse to and from JSON with the keys dark_mode and light_mode. fromJson reads
 * each key through one String adapter and records in mask0 which ones appeared. If both were seen,
 * the plain constructor runs; otherwise the missing one gets "" through a defaults constructor
 * that is looked up reflectively once and kept in constructorRef. toJson always writes both keys.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IconApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dark_mode", "light_mode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "darkMode")

  @Volatile
  private var constructorRef: Constructor<IconApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IconApiResponse)"

  override fun fromJson(reader: JsonReader): IconApiResponse {
    var darkMode: String? = null
    var lightMode: String? = null
    // Bit 0 tracks darkMode and bit 1 tracks lightMode; each starts set and is cleared when its
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // darkMode
          darkMode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // lightMode
          lightMode = stringAdapter.fromJson(reader)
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
    // With both keys present, mask0 is 0xfffffffc. JSON with only dark_mode leaves 0xfffffffe, so
    // the reflective path runs and lightMode becomes "".
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IconApiResponse(
          darkMode = darkMode,
          lightMode = lightMode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<IconApiResponse> =
          this.constructorRef ?:
              IconApiResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      // mask0 follows the two strings so the constructor knows which to default; the final null
      // fills the marker parameter.
      localConstructor.newInstance(
          darkMode,
          lightMode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IconApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both keys whatever their values, under the names options matches, so the output reads
    // back through fromJson.
    writer.beginObject()
    writer.name("dark_mode")
    stringAdapter.toJson(writer, value_.darkMode)
    writer.name("light_mode")
    stringAdapter.toJson(writer, value_.lightMode)
    writer.endObject()
  }
}
