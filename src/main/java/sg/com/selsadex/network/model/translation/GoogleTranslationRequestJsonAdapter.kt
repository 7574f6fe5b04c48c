package sg.com.selsadex.network.model.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts GoogleTranslationRequest to and from a JSON object with five string fields. Reading
 * collects each field into a nullable local variable. If "format" was present, the object is built
 * with the primary constructor; otherwise it is built reflectively through Kotlin's
 * default-argument constructor, so the declared default applies. Writing always emits all five
 * fields in a fixed order, format included.
 */
class GoogleTranslationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleTranslationRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("key", "source", "target", "text", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  @Volatile
  private var constructorRef: Constructor<GoogleTranslationRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoogleTranslationRequest").append(')') }

  override fun fromJson(reader: JsonReader): GoogleTranslationRequest {
    var key: String? = null
    var source: String? = null
    var target: String? = null
    var text: String? = null
    var format: String? = null
    // A set bit i means parameter i was absent and should take its default. Only format, at bit 4
    // (0x10), has a default, so only that bit is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        }
        2 -> {
          target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        }
        3 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        4 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
          // Clears bit 4: -1 and 0xffffffef gives 0xffffffef, which marks format as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when format was read, so every parameter has a value and the primary
    // constructor can be called directly.
    if (mask0 == 0xffffffef.toInt()) {
      return GoogleTranslationRequest(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          source = source ?: throw Util.missingProperty("source", "source", reader),
          target = target ?: throw Util.missingProperty("target", "target", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          format = format ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      val localConstructor: Constructor<GoogleTranslationRequest>? = constructorRef
      // The parameter types mirror the five String parameters, followed by the int mask and the
      // marker type that Kotlin's default-argument constructor expects.
      val constructor: Constructor<GoogleTranslationRequest> =
          localConstructor ?: GoogleTranslationRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // For example, JSON without "format" leaves mask0 at -1, so bit 4 is set and the constructor
      // substitutes TranslationFormat.TEXT.format; the null passed for format is ignored. The
      // trailing null fills the marker slot. Missing required fields still throw before the call.
      return constructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          source ?: throw Util.missingProperty("source", "source", reader),
          target ?: throw Util.missingProperty("target", "target", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          format,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GoogleTranslationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("target")
    stringAdapter.toJson(writer, value.target)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("format")
    stringAdapter.toJson(writer, value.format)
    writer.endObject()
  }
}
