/*
 * Reads and writes CardSizes as a JSON object with Moshi, using one nullable String adapter for
 * both keys. fromJson tracks which keys appeared in a two-bit mask and constructs directly when
 * both did. Otherwise it calls the Kotlin default-argument constructor, cached after its first
 * reflective lookup, so missing keys get their empty-string defaults.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "SpellCheckingInspection")
public class CardSizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardSizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regular", "compact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "regular")

  @Volatile
  private var constructorRef: Constructor<CardSizes>? = null

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("CardSizes").append(')')
  }

  override fun fromJson(reader: JsonReader): CardSizes = reader.run {
    var regular: String? = null
    var compact: String? = null
    var mask: Int = -1
    beginObject()
    while (hasNext()) {
      when (selectName(this@CardSizesJsonAdapter.options)) {
        0 -> {
          regular = this@CardSizesJsonAdapter.nullableStringAdapter.fromJson(this)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null still clears bit 1, so compact ends up null instead of its
          // default.
          compact = this@CardSizesJsonAdapter.nullableStringAdapter.fromJson(this)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. With only "regular" present the mask stays
    // 0xfffffffd, so compact falls back to its default "" rather than null.
    if (mask == 0xfffffffc.toInt()) {
      return@run CardSizes(
          regular = regular,
          compact = compact
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructorRef = this@CardSizesJsonAdapter.constructorRef
          ?: CardSizes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this@CardSizesJsonAdapter.constructorRef = it
          }
      return@run localConstructorRef.newInstance(
          regular,
          compact,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null input throws. Both keys are always written, and null values are subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: CardSizes?): Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("regular")
      this@CardSizesJsonAdapter.nullableStringAdapter.toJson(writer, `value`.regular)
      name("compact")
      this@CardSizesJsonAdapter.nullableStringAdapter.toJson(writer, `value`.compact)
      endObject()
    }
  }
}
