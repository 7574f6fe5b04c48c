/*
 * Converts between JSON objects and CardDisplay values with Moshi. fromJson matches the five known
 * keys, decodes each through a shared Boolean or String adapter, and records in a bit mask which
 * keys appeared. toJson writes every field back in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CardDisplayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardDisplay>() {
  /**
   * Key order sets the index that selectName returns, so it must match the when branches below:
   * articleMedia is 0 and sponsoredContent is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleMedia", "comment", "type",
      "brandedContent", "sponsoredContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "articleMedia")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Looked up once by reflection and reused; volatile so other threads see it once set, and a race
   * at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CardDisplay>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardDisplay").append(')') }

  override fun fromJson(reader: JsonReader): CardDisplay {
    // These starting values are placeholders. When a key is absent, its mask bit stays set and the
    // defaults constructor swaps in the class default.
    var articleMedia: Boolean? = false
    var comment: Boolean? = false
    var type: String? = null
    var brandedContent: Boolean? = false
    var sponsoredContent: Boolean? = false
    // Bits 0 to 4 stand for the five parameters in constructor order, and each matched key clears
    // its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values, so extra fields never fail
      // the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of these fields throws instead of falling back to the default.
          articleMedia = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("articleMedia", "articleMedia", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          comment = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("comment", "comment", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          brandedContent = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("brandedContent", "brandedContent", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          sponsoredContent = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sponsoredContent", "sponsoredContent", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // For example, if all five keys are present, bits 0 to 4 are cleared and 0xffffffe0 is left,
    // so the plain constructor runs. If only type is missing, bit 2 stays set and the reflective
    // path runs.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardDisplay(
        articleMedia = articleMedia!!,
        comment = comment!!,
        type = type as String,
        brandedContent = brandedContent!!,
        sponsoredContent = sponsoredContent!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CardDisplay> = this.constructorRef ?:
        CardDisplay::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      articleMedia,
      comment,
      type,
      brandedContent,
      sponsoredContent,
      mask,
      null
    )
  }

  /**
   * A null value throws here, so callers that need null output must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CardDisplay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleMedia")
    booleanAdapter.toJson(writer, value_.articleMedia)
    writer.name("comment")
    booleanAdapter.toJson(writer, value_.comment)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("brandedContent")
    booleanAdapter.toJson(writer, value_.brandedContent)
    writer.name("sponsoredContent")
    booleanAdapter.toJson(writer, value_.sponsoredContent)
    writer.endObject()
  }
}
