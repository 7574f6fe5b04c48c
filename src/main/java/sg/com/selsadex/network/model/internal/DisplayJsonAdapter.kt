/*
 * Converts Display to and from JSON and keeps the data class's default values for any keys the
 * input leaves out. Reading records in a bit mask which of the six keys appeared. If all of them
 * did, the public constructor is called. Otherwise the Kotlin defaults constructor is found by
 * reflection, cached and given the mask, so it fills in the rest. Writing emits every field in
 * declaration order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Display>() {
  private val options: JsonReader.Options = JsonReader.Options.of("articleMedia", "comment",
      "type", "brandedContent", "sponsoredContent", "updatedTimestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "articleMedia")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Cached defaults constructor; it is volatile so a lookup stored by one thread is seen by
   * others, though two threads may each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<Display>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Display").append(')')
  }

  override fun fromJson(reader: JsonReader): Display {
    var articleMedia: Boolean? = false
    var comment: Boolean? = false
    var type: String? = "default"
    var brandedContent: Boolean? = false
    var sponsoredContent: Boolean? = false
    var updatedTimestamp: Boolean? = true
    // All 32 bits start set; each key that is read clears its own bit, from bit 0 for articleMedia
    // to bit 5 for updatedTimestamp.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null rather than
          // taking its default.
          articleMedia = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          comment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          brandedContent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          sponsoredContent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          updatedTimestamp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, which means every key was present. Example:
    // input with only "type" gives -1 and not 4, which is 0xfffffffb, so the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Display(
          articleMedia = articleMedia,
          comment = comment,
          type = type,
          brandedContent = brandedContent,
          sponsoredContent = sponsoredContent,
          updatedTimestamp = updatedTimestamp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Display> = this.constructorRef ?:
          Display::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Bits still set in mask0 make the constructor ignore those arguments and use the declared
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          articleMedia,
          comment,
          type,
          brandedContent,
          sponsoredContent,
          updatedTimestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Display?) {
    // Null input throws; wrapping the adapter with nullSafe() lets null be written instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleMedia")
    nullableBooleanAdapter.toJson(writer, value.articleMedia)
    writer.name("comment")
    nullableBooleanAdapter.toJson(writer, value.comment)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("brandedContent")
    nullableBooleanAdapter.toJson(writer, value.brandedContent)
    writer.name("sponsoredContent")
    nullableBooleanAdapter.toJson(writer, value.sponsoredContent)
    writer.name("updatedTimestamp")
    nullableBooleanAdapter.toJson(writer, value.updatedTimestamp)
    writer.endObject()
  }
}
