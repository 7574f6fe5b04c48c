/*
 * Reads and writes DataResponse JSON objects by name, handing each field to an adapter taken from
 * the given Moshi instance. The payload adapter comes from the single type argument passed in at
 * construction, so one instance serves one concrete T. Reading accepts missing, unknown and
 * repeated keys. Writing always emits all three names in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@Suppress("unused")
class DataResponseJsonAdapter<T: Any>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<DataResponse<T>>() {
  init {
    // Exactly one type is needed, the argument for T; without it, types[0] below would be missing
    // or ambiguous.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
          types.size
    }
  }

  /**
   * Index order here is what selectName returns: 0 for code, 1 for message, 2 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Suppress("UNCHECKED_CAST")
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0],
      emptySet(), "data") as JsonAdapter<T?>

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("DataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DataResponse<T> {
    reader.beginObject()
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    // A missing key leaves its field null; a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataResponse<T>(
        code = code,
        message = message,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: DataResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
