/*
 * Reads and writes Style as a JSON object with the keys backgroundColor, displayDate and
 * categoryBackgroundColor. fromJson matches each key by its position in options, decodes the value
 * with a nullable adapter, and clears that key's bit in mask0. When the object ends, the mask
 * decides between the direct constructor and a cached reflective constructor that fills in
 * defaults for absent keys. toJson writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Style>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
      "displayDate", "categoryBackgroundColor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "displayDate")

  /**
   * The constructor is looked up on the first object with a missing key and then reused; Volatile
   * makes the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Style>? = null

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Style").append(')')
  }

  override fun fromJson(reader: JsonReader): Style? {
    var backgroundColor: String? = null
    var displayDate: Boolean? = null
    var categoryBackgroundColor: String? = null
    // Every bit starts set. Bits 0, 1 and 2 are cleared when the matching key is read, even when
    // its value is null.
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
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          displayDate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          categoryBackgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared, so every key appeared. If only displayDate
    // was read, mask0 is 0xfffffffd and the reflective path runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      Style(
        backgroundColor = backgroundColor,
        displayDate = displayDate,
        categoryBackgroundColor = categoryBackgroundColor
      )
    } else {
      // Kotlin's default-argument constructor takes the fields, the mask and a marker. A set bit
      // makes it use the declared default for that parameter instead of the null passed in.
      val localConstructor: Constructor<Style> = this.constructorRef ?:
          Style::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          backgroundColor,
          displayDate,
          categoryBackgroundColor,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Style?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("displayDate")
    nullableBooleanAdapter.toJson(writer, value_.displayDate)
    writer.name("categoryBackgroundColor")
    nullableStringAdapter.toJson(writer, value_.categoryBackgroundColor)
    writer.endObject()
  }
}
