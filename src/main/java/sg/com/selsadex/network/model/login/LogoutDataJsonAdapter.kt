/*
 * Lets Moshi read and write LogoutData, which has no properties: fromJson accepts any JSON object
 * and skips every entry, and toJson always emits {}.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutData>() {

    /**
     * With no names to match, selectName returns -1 for every key, so the -1 branch skips each
     * name and its value.
     */
    private val options: Options = Options.of()

    /**
     * 32 is the exact length of the result: 21 for the prefix, 10 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LogoutData").append(')')
    }

    override fun fromJson(reader: JsonReader): LogoutData = reader.let {
        it.beginObject()

        while (it.hasNext()) {
            when(it.selectName(options)) {
                -1 -> {
                    it.skipName()
                    it.skipValue()
                }
            }
        }
        it.endObject()

        LogoutData()
    }

    override fun toJson(writer: JsonWriter, value: LogoutData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
