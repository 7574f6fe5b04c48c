/*
 * Converts a single {"translatedText": "..."} object to GoogleTranslation and back, reading the
 * one field through Moshi's String adapter. Unknown keys are skipped. A null or missing text value
 * throws instead of producing an empty translation.
 */
package sg.com.selsadex.network.model.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleTranslationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleTranslation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translatedText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translatedText")

  /**
   * 39 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(", 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoogleTranslation").append(')') }

  override fun fromJson(reader: JsonReader): GoogleTranslation {
    var translatedText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          translatedText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("translatedText", "translatedText", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleTranslation(
        translatedText = translatedText ?: throw Util.missingProperty("translatedText",
            "translatedText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GoogleTranslation?) {
    // Null values are refused. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translatedText")
    stringAdapter.toJson(writer, value.translatedText)
    writer.endObject()
  }
}
