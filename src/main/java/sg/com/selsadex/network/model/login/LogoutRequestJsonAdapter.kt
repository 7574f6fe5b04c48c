/*
 * Converts LogoutRequest to and from a JSON object whose keys match its three properties. fromJson
 * walks the object once, matches each key against options by index and keeps the values in
 * nullable locals. It then fills any key that never appeared with the data class defaults. toJson
 * always writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {
    /**
     * Key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering the keys means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
        "revokeToken",
        "sessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "revokeToken")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LogoutRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LogoutRequest {
        var deviceId: String? = null
        var revokeToken: Boolean? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here, while an absent key falls back to the
                // empty-string default below.
                0 -> deviceId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                1 -> revokeToken =
                    this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revokeToken",
                        "revokeToken", reader)
                2 -> sessionId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"deviceId":"a"} yields deviceId "a", revokeToken true and sessionId "".
        return LogoutRequest(
            deviceId = deviceId ?: "",
            revokeToken = revokeToken ?: true,
            sessionId = sessionId ?: "",
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("revokeToken")
        this.booleanAdapter.toJson(writer, value_.revokeToken)
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
