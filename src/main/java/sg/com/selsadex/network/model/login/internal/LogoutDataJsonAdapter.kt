/*
 * Reads and writes LogoutData as a JSON object with no recognised keys: every key read is skipped,
 * and the written form is always an empty object.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutData>() {
    /**
     * With no names here, selectName returns -1 for every key, so only the skip branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 32 matches the text length: 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LogoutData").append(')') }

    override fun fromJson(reader: JsonReader): LogoutData {
        // Input that is not a JSON object fails at this call.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutData(
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
