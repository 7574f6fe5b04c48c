/*
 * Reads and writes DeviceLogoutResponse as a JSON object with the keys code, data and message.
 * fromJson walks the keys, routes each by its index in the options table to an Int, untyped or
 * String adapter from the Moshi instance, and skips other keys. code and message must be present
 * and non-null, while data may hold any JSON value or null. toJson writes the three keys in the
 * same order.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DeviceLogoutResponse].
 */
class DeviceLogoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLogoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "data",
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    /**
     * Adapting Any lets data hold whatever JSON the server sends, decoded into maps, lists,
     * strings, numbers, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceLogoutResponse)"

    override fun fromJson(reader: JsonReader): DeviceLogoutResponse {
        reader.beginObject()
        var code: Int? = null
        var data: Any? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code throws here at once; a missing key is caught only after the
                // loop by missingProperty.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> data = nullableAnyAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                else -> {
                    // Skipping both the name and the value keeps the reader aligned, so extra
                    // server fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so {"data":null,"message":"x"} is fully read
        // before it fails on the absent code.
        return DeviceLogoutResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                data = data,
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceLogoutResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        // Whether a null data appears in the output depends on the writer's serializeNulls
        // setting.
        nullableAnyAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
