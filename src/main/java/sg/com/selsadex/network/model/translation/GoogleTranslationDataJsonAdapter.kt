/*
 * Reads and writes the JSON object that wraps the translation list, turning {"translations":
 * [...]} into GoogleTranslationData and back. Each list element goes through whatever
 * GoogleTranslation adapter the Moshi instance passed in supplies.
 */
package sg.com.selsadex.network.model.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoogleTranslationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleTranslationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translations")

  /**
   * This is looked up once, at construction. The "translations" argument is the property name
   * Moshi reports in error messages.
   */
  private val listOfGoogleTranslationAdapter: JsonAdapter<List<GoogleTranslation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoogleTranslation::class.java),
      emptySet(), "translations")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GoogleTranslationData").append(')') }

  override fun fromJson(reader: JsonReader): GoogleTranslationData {
    var translations: List<GoogleTranslation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values, so extra fields in the
      // response do not break parsing. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          translations = listOfGoogleTranslationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("translations", "translations", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null fails above with unexpectedNull. An absent key fails here with missingProperty.
    return GoogleTranslationData(
        translations = translations ?: throw Util.missingProperty("translations",
            "translations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GoogleTranslationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translations")
    listOfGoogleTranslationAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
