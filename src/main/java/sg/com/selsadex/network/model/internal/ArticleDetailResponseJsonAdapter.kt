/*
 * Converts ArticleDetailResponse to and from JSON for Moshi. fromJson reads each key through its
 * own adapter and records in a bit mask which keys appeared. It then calls the plain constructor,
 * or the Kotlin defaults constructor found by reflection and cached. toJson writes all three keys
 * in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("EXPERIMENTAL_API_USAGE_ERROR", "EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
class ArticleDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailResponse>() {

  /**
   * Key order here fixes the indices selectName returns: 0 for code, 1 for data, 2 for message,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

  private val nullableArticleDetailAdapter: JsonAdapter<ArticleDetail?> =
      moshi.adapter<ArticleDetail?>(ArticleDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * Defaults constructor is looked up once and reused; it is volatile so other threads see it, and
   * a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleDetailResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ArticleDetailResponse").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ArticleDetailResponse {
    // Every bit starts set, meaning use the default; reading a key clears its bit (bit 0 code, bit
    // 1 data, bit 2 message).
    var localFieldMask = -1
    var code: Int? = 0

    var `data`: ArticleDetail? = null

    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          localFieldMask = localFieldMask and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null is kept as null and still clears the bit, so it does not fall
          // back to the ArticleDetail() default.
          `data` = nullableArticleDetailAdapter.fromJson(reader)
          localFieldMask = localFieldMask and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          localFieldMask = localFieldMask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen; an object with
    // only code leaves 0xfffffffe and goes the reflective way.
    if (localFieldMask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ArticleDetailResponse(
          code = code!!,
          `data` = `data`,
          message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<ArticleDetailResponse> = this.constructorRef ?:
        ArticleDetailResponse::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        ArticleDetail::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments whose mask bit is still set are replaced by the declared defaults, so the
    // placeholders become 0, ArticleDetail() and the empty string; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        code,
        `data`,
        message,
        localFieldMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    nullableArticleDetailAdapter.toJson(writer, value_.`data`)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
