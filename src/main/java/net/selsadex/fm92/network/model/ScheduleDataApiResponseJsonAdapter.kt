/*
 * Converts ScheduleDataApiResponse to and from JSON through a Boolean, a String and a
 * List<ShowDataApiResponse> adapter from Moshi. fromJson records in a bit mask which of the three
 * keys appeared. If one is missing, it builds the object through a cached reflective constructor
 * that applies the declared defaults.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDataApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScheduleDataApiResponse>() {
  /**
   * Index order here fixes the when branches and mask bits: 0 for is_current_day, 1 for title, 2
   * for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_current_day", "title", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCurrentDay")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableListOfShowDataApiResponseAdapter:
      JsonAdapter<List<ShowDataApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShowDataApiResponse::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ScheduleDataApiResponse>? = null

  override fun toJson(writer: JsonWriter, value_: ScheduleDataApiResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_current_day")
    booleanAdapter.toJson(writer, value_.isCurrentDay)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    nullableListOfShowDataApiResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ScheduleDataApiResponse {
    // Nullable only so it can hold the Boolean adapter's result; it never becomes null, because a
    // null value throws before assignment.
    var isCurrentDay: Boolean? = false
    var title: String? = null
    var data: List<ShowDataApiResponse>? = null
    // -1 has every bit set, so none of the three keys counts as seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike title and data, a JSON null here cannot fall back to the default; it throws an
          // exception that names both the property and the JSON key.
          isCurrentDay = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isCurrentDay", "is_current_day", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = nullableListOfShowDataApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are clear, so all three keys were present.
    return if (mask0 == 0xfffffff8.toInt()) {
      ScheduleDataApiResponse(
        isCurrentDay = isCurrentDay as Boolean,
        title = title,
        data = data
      )
    } else {
      // The Boolean parameter is looked up as the primitive type, matching the non-null
      // isCurrentDay declaration.
      val localConstructor = constructorRef ?: ScheduleDataApiResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // For example, JSON without "title" leaves mask0 at 0xfffffffd, so bit 1 makes title ""
      // while isCurrentDay and data keep the values that were read.
      localConstructor.newInstance(
          isCurrentDay,
          title,
          data,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ScheduleDataApiResponse").append(')')
  }
}
