/*
 * Converts between JSON objects and Link values with Moshi, sharing one String adapter across the
 * keys "target", "id", "tagging" and "webviewUrl". fromJson reads keys in any order, skips unknown
 * ones and clears one mask bit for each recognised key. If all four bits are cleared, it builds
 * Link directly; otherwise, it uses the cached reflective defaults-aware constructor so that
 * missing fields become empty strings. toJson writes all four keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {
  /**
   * Indexes 0 to 3 here must line up with the when branches and with mask bits 0x1 to 0x8; the
   * Kotlin property webViewUrl maps to the JSON key "webviewUrl".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "target", "id", "tagging", "webviewUrl"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "target")

  /**
   * Holds the reflective constructor after the first partial object, so later calls skip the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Link>? = null

  /**
   * The capacity 26 is 21 for "GeneratedJsonAdapter(", 4 for "Link" and 1 for ")".
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Link").append(')')
  }

  override fun fromJson(reader: JsonReader): Link {
    reader.beginObject()
    var target: String? = null
    var id: String? = null
    var tagging: String? = null
    var webViewUrl: String? = null
    // For example, {"target": "a", "tagging": "b"} clears bits 0x1 and 0x4, leaving 0xfffffffa.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          tagging = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagging", "tagging", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // The error names the property webViewUrl alongside the JSON key webviewUrl, so a null
          // value can be traced from either side.
          webViewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webViewUrl", "webviewUrl",
              reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // Only an object holding all four keys reaches 0xfffffff0; an empty object leaves -1 and gets
    // all defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters have been set so let's create an instance of the response
      return Link(
          target as String,
          id as String,
          tagging as String,
          webViewUrl as String
      )
    } else {
      // At least one param has not been set so we use reflection to instantiate the response
      val localConstructor: Constructor<Link> = this.constructorRef
          ?: Link::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask's set bits make the constructor replace the null arguments with "", and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          target,
          id,
          tagging,
          webViewUrl,
          mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      // Null Links are rejected rather than written as JSON null; nullSafe is the wrapper for
      // nullable use.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tagging")
    stringAdapter.toJson(writer, value_.tagging)
    writer.name("webviewUrl")
    stringAdapter.toJson(writer, value_.webViewUrl)
    writer.endObject()
  }
}
