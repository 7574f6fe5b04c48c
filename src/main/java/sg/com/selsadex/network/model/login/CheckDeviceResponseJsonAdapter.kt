/*
 * Reads and writes CheckDeviceResponse as a JSON object with the keys code, data and message.
 * fromJson matches each key by its index in the options table, hands the value to the matching
 * adapter built from the Moshi instance, and skips unknown keys. After the object closes it builds
 * the response, failing if code or message was absent. toJson writes all three keys in a fixed
 * order.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CheckDeviceResponse].
 */
class CheckDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckDeviceResponse>() {
    /**
     * The key order here fixes the indices 0, 1 and 2 that selectName returns and that fromJson's
     * when branches match, so reordering one without the other routes values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "data",
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val nullableListOfCheckDeviceDataAdapter:
            JsonAdapter<List<CheckDeviceData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CheckDeviceData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = "GeneratedJsonAdapter(CheckDeviceResponse)"

    override fun fromJson(reader: JsonReader): CheckDeviceResponse {
        reader.beginObject()
        // Locals start null so that a null after the loop means the key never appeared;
        // {"message":"ok"} ends with code null and throws missingProperty for code.
        var code: Int? = null
        var data: List<CheckDeviceData>? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                // An explicit JSON null and a missing data key both leave data null, with no
                // error.
                1 -> data = nullableListOfCheckDeviceDataAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                else -> {
                    // Unknown keys give -1; skipping both the name and the value keeps the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckDeviceResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                data = data,
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckDeviceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        // Whether a null data list appears in the output depends on the writer's serializeNulls
        // setting.
        nullableListOfCheckDeviceDataAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
