/*
 * Parses the outermost reply object and hands its "data" value to Moshi's GoogleTranslationData
 * adapter, which in turn reads the translations list. One call here therefore walks the whole
 * reply. Writing follows the same nesting in reverse.
 */
package sg.com.selsadex.network.model.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleTranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleTranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val googleTranslationDataAdapter: JsonAdapter<GoogleTranslationData> =
      moshi.adapter(GoogleTranslationData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GoogleTranslationResponse").append(')') }

  override fun fromJson(reader: JsonReader): GoogleTranslationResponse {
    var data: GoogleTranslationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "data_" is the property name shown in the error message, while "data" is the JSON key.
          // A JSON null here throws rather than yielding an empty result.
          data = googleTranslationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Any other top-level key is skipped together with its whole value, however deeply
          // nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleTranslationResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GoogleTranslationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    googleTranslationDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
