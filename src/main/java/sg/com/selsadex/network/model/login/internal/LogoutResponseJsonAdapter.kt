/*
 * Converts LogoutResponse to and from a JSON object with the keys code, data and message. Moshi
 * supplies the field adapters once, at construction. fromJson routes each matched key's value to
 * its adapter and skips any other key. toJson writes the three keys in a fixed order.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import sg.com.selsadex.network.model.login.LogoutData

class LogoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * The parameterized List type makes Moshi decode a JSON array element by element with the
     * LogoutData adapter, and a JSON null yields null.
     */
    private val nullableListOfLogoutDataAdapter: JsonAdapter<List<LogoutData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LogoutData::class.java),
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Capacity 36 is 21 characters for the prefix, 14 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LogoutResponse").append(')') }

    /**
     * Keys may arrive in any order. A missing key leaves its field null, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): LogoutResponse {
        var code: Int? = null
        var data: List<LogoutData>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableListOfLogoutDataAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutResponse(
            code = code,
            data = data,
            message = message
        )
    }

    /**
     * A null top-level value throws. Whether null fields appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LogoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableListOfLogoutDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
