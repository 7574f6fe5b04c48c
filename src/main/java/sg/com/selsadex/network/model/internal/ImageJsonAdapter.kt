/*
 * Converts Image to and from a JSON object with Moshi. fromJson reads known keys through one
 * shared nullable string adapter and marks each seen key in a bit mask. When all eight keys were
 * seen, it calls the Image constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which it looks up by reflection once and caches. toJson writes every field in the
 * options order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * Indexes here are what selectName returns, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail", "medium",
      "large", "mob_large", "web_large", "web_xlarge", "rotator")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  public override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
    var thumbnail: String? = null
    var medium: String? = null
    var large: String? = null
    var mobLarge: String? = null
    var webLarge: String? = null
    var webXlarge: String? = null
    var rotator: String? = null
    // All bits start set, and reading key i clears bit i, so a set bit means that parameter takes
    // its default. An explicit JSON null still clears the bit and yields null, not "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          medium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          large = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          mobLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          webLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          webXlarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          rotator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with the low eight bits cleared, so every key appeared. With only url and
    // medium present, mask0 ends at 0xfffffffa and the else branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Image(
        url = url,
        thumbnail = thumbnail,
        medium = medium,
        large = large,
        mobLarge = mobLarge,
        webLarge = webLarge,
        webXLarge = webXlarge,
        rotator = rotator
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Image> = this.constructorRef ?:
          Image::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make this constructor fill those parameters with their empty-string
      // defaults; the trailing null only fills the marker parameter.
      localConstructor.newInstance(
          url,
          thumbnail,
          medium,
          large,
          mobLarge,
          webLarge,
          webXlarge,
          rotator,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      // Null Image values are refused here; wrapping the adapter with nullSafe() lets nulls be
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("medium")
    nullableStringAdapter.toJson(writer, value_.medium)
    writer.name("large")
    nullableStringAdapter.toJson(writer, value_.large)
    writer.name("mob_large")
    nullableStringAdapter.toJson(writer, value_.mobLarge)
    writer.name("web_large")
    nullableStringAdapter.toJson(writer, value_.webLarge)
    writer.name("web_xlarge")
    nullableStringAdapter.toJson(writer, value_.webXLarge)
    writer.name("rotator")
    nullableStringAdapter.toJson(writer, value_.rotator)
    writer.endObject()
  }
}
