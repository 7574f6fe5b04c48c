/*
 * Converts LogoutResponse to and from JSON. fromJson reads keys in any order into nullable locals.
 * code and data stay null whether they are absent or explicitly null, while message must be
 * present and non-null. toJson writes the three keys in a fixed order.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LogoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    /**
     * The boxed Int type lets this adapter yield null for a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    /**
     * Builds the List<LogoutData> type at runtime so Moshi can resolve the element adapter for
     * LogoutData.
     */
    private val nullableListOfLogoutDataAdapter: JsonAdapter<List<LogoutData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LogoutData::class.java),
        emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LogoutResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LogoutResponse {
        var code: Int? = null
        var `data`: List<LogoutData>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.nullableIntAdapter.fromJson(reader)
                1 -> `data` = this.nullableListOfLogoutDataAdapter.fromJson(reader)
                // Unlike code and data, a JSON null message throws rather than being stored.
                2 -> message =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutResponse(
            code = code,
            `data` = `data`,
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        this.nullableListOfLogoutDataAdapter.toJson(writer, value_.`data`)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
