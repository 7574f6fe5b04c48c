/*
 * Converts CategoryIconApiResponse to and from JSON with four string keys. fromJson matches each
 * name against options, reads its value through the shared String adapter, and clears one bit of
 * mask0 per key read. Unknown names are skipped. If every key was seen, the plain constructor
 * runs; otherwise the defaults constructor, looked up once and cached in constructorRef, fills the
 * missing fields with "". toJson writes all four keys under the same names.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryIconApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryIconApiResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branch
   * numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main_active_url", "light", "dark",
      "web_url")

  /**
   * All four properties share this one adapter because they have the same String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainActiveUrl")

  @Volatile
  private var constructorRef: Constructor<CategoryIconApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryIconApiResponse)"

  override fun fromJson(reader: JsonReader): CategoryIconApiResponse {
    var mainActiveUrl: String? = null
    var light: String? = null
    var dark: String? = null
    var webUrl: String? = null
    // Bit i set means the key at options index i was not seen. For example, JSON with only light
    // and web_url gives -1 and 0xfffffffd and 0xfffffff7 = 0xfffffff5, so mainActiveUrl and dark
    // later take their "" defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // mainActiveUrl
          mainActiveUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // light
          light = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // dark
          dark = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // webUrl
          webUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. If the adapter returns null for a key that
    // is present, its bit is still cleared, so that field stays null rather than becoming "".
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CategoryIconApiResponse(
          mainActiveUrl = mainActiveUrl,
          light = light,
          dark = dark,
          webUrl = webUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CategoryIconApiResponse> =
          this.constructorRef ?:
              CategoryIconApiResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The four strings come first, in parameter order, then mask0 to mark which of them to
      // default, then null for the marker parameter.
      localConstructor.newInstance(
          mainActiveUrl,
          light,
          dark,
          webUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryIconApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys in a fixed order whatever their values, under the same names options
    // reads, so the output parses back through fromJson.
    writer.beginObject()
    writer.name("main_active_url")
    stringAdapter.toJson(writer, value_.mainActiveUrl)
    writer.name("light")
    stringAdapter.toJson(writer, value_.light)
    writer.name("dark")
    stringAdapter.toJson(writer, value_.dark)
    writer.name("web_url")
    stringAdapter.toJson(writer, value_.webUrl)
    writer.endObject()
  }
}
