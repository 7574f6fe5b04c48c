/*
 * Reads and writes ArticleSponsor as a JSON object with the string keys "text" and "url". When
 * reading, keys may come in any order, unknown keys are skipped and explicit nulls throw. A
 * bitmask records which keys were seen and chooses between the direct constructor and a cached
 * reflective one.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED", "UNCHECKED_CAST")
class ArticleSponsorJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ArticleSponsor>() {
  /**
   * Position in this list is the index that selectName returns, so it must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Filled on the first read that misses a key and reused afterwards; volatile so other threads
   * see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleSponsor>? = null

  override fun toJson(writer: JsonWriter, value: ArticleSponsor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ArticleSponsor? {
    var text: String? = null
    var url: String? = null
    // Starts with every bit set; each key that is read clears its own bit, bit 0 for text and bit
    // 1 for url.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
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
    // 0xfffffffc has bits 0 and 1 clear, so both keys arrived; input with only "url" leaves
    // 0xfffffffe and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of the primary constructor are non-null, call it directly.
      return ArticleSponsor(
        text ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        url ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ArticleSponsor> = this.constructorRef ?:
        ArticleSponsor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
      text,
      url,
      mask0,
      null
    )
  }

  /**
   * Capacity 36 is exactly the length of GeneratedJsonAdapter(ArticleSponsor).
   */
  override fun toString(): String = StringBuilder(36).apply {
      append("GeneratedJsonAdapter(").append("ArticleSponsor").append(')')
    }.toString()
}
