/*
 * Reads and writes ArticleDetailResponse JSON with a streaming reader and writer. fromJson matches
 * each name against a fixed option list and hands each value to a per-type adapter. It clears one
 * mask bit per field read, and the mask then picks between the plain constructor and a reflective
 * one that fills in defaults. toJson writes all three fields in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  private val articleDetailAdapter: JsonAdapter<ArticleDetail> =
      moshi.adapter(ArticleDetail::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ArticleDetailResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ArticleDetailResponse").append(')') }

  override fun fromJson(reader: JsonReader): ArticleDetailResponse {
    var code: Int? = 0
    var data: ArticleDetail? = null
    var message: String? = null
    // Bits 0–2 start set and mark code, data and message as not yet read; a bit still set tells
    // the default-aware constructor to use that field's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = intAdapter.fromJson(reader)
          if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          data = articleDetailAdapter.fromJson(reader)
          if (data == null) {
              throw Util.unexpectedNull("data_", "data", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
              throw Util.unexpectedNull("message", "message", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff8 only when all three low bits were cleared; with only code present the
    // mask is 0xfffffffe, so the reflective path runs.
    if (mask == 0xfffffff8.toInt()) {
      // All fields were present, so the primary constructor can be used directly
      @Suppress("UNCHECKED_CAST")
      return ArticleDetailResponse(
          code = code!!,
          data = data ?: throw NullPointerException("null cannot be cast to non-null type sg.com.selsadex.network.model.ArticleDetail"),
          message = message ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      // The constructor that takes the fields, the mask and a marker is looked up once and cached
      // in the volatile field; concurrent first calls may each do the lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ArticleDetailResponse> = this.constructorRef ?:
          ArticleDetailResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              ArticleDetail::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Data and message may still be null here; the constructor substitutes defaults for every
      // field whose mask bit is still set.
      return localConstructor.newInstance(
          code,
          data,
          message,
          mask,
          null
      )
    }
  }

  /**
   * Null is rejected rather than written as JSON null; each field goes out under its fixed name.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    articleDetailAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
