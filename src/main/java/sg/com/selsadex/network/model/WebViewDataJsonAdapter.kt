/*
 * Converts JSON objects to and from WebViewData with Moshi. fromJson reads url and category
 * through one shared string adapter and clears a mask bit for each field it reads. It then calls
 * the constructor directly or, if a field was missing, calls the cached reflective defaults
 * constructor. toJson writes both fields in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebViewDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebViewData>() {
  /**
   * The capacity of 33 is the exact length of GeneratedJsonAdapter(WebViewData).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WebViewData").append(')')
  }

  /**
   * Index 0 is url and 1 is category, which must match the when branches below. Keys not in the
   * list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<WebViewData>? = null

  public override fun fromJson(reader: JsonReader): WebViewData? {
    var url: String? = null
    var category: String? = null
    // Bit 0x1 tracks url and 0x2 tracks category. A cleared bit means the field was read.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null throws rather than taking the empty default.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          _mask = _mask and 0x1.inv()
        }

        1 -> {
          category = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("category", "category", reader)
          _mask = _mask and 0x2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, an object with only category leaves
    // the mask at 0xfffffffe, so url is passed as null and its set bit makes the defaults
    // constructor use the default.
    return if (_mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      WebViewData(
        url = url as String,
        category = category as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WebViewData> = this.constructorRef ?:
          WebViewData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          url,
          category,
          _mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: WebViewData?) {
    // Null values are rejected here, so nullable WebViewData fields need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}
