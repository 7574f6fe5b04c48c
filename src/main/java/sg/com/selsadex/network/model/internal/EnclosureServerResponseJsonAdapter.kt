/*
 * Maps EnclosureServerResponse to and from a JSON object with keys url and type, which are both
 * read and written through one shared nullable string adapter.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class EnclosureServerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnclosureServerResponse>() {
  /**
   * selectName yields 0 for url and 1 for type, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("EnclosureServerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EnclosureServerResponse {
    reader.beginObject()
    var url: String? = null
    var type: String? = null
    // Keys not in options are skipped along with their values; missing keys stay null, and a
    // repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnclosureServerResponse(
        url = url,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: EnclosureServerResponse?) {
    // A null response is rejected; the object always gets both names, even when a value is null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
