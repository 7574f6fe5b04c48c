/*
 * Converts VerifyPurchaseResponse to and from a JSON object with the keys code, data and message.
 * fromJson walks the object once, matches each key against the options table and hands the value
 * to that field's delegate adapter, which Moshi supplies at construction. Required fields are
 * checked only after the object is closed. toJson writes all three keys in a fixed order through
 * the same delegates.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPurchaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPurchaseResponse>() {
    /**
     * Each name's position is the index selectName returns: code is 0, data is 1 and message is 2.
     * Reordering these names breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("code", "data", "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableVerifyPurchaseDataAdapter: JsonAdapter<VerifyPurchaseData?> =
        moshi.adapter(VerifyPurchaseData::class.java, emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = "GeneratedJsonAdapter(${"VerifyPurchaseResponse"})"

    override fun fromJson(reader: JsonReader): VerifyPurchaseResponse {
        reader.beginObject()
        var code: Int? = null
        var data: VerifyPurchaseData? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unbox code.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                1 -> {
                    // data may be absent or an explicit JSON null; in both cases it stays null and
                    // no error is raised.
                    data = nullableVerifyPurchaseDataAdapter.fromJson(reader)
                }
                2 -> {
                    // Non-null value.
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so a missing code or message fails here
        // with missingProperty. An explicit null fails earlier with unexpectedNull. If a key
        // repeats, the last value read wins.
        return VerifyPurchaseResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
                data = data)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPurchaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableVerifyPurchaseDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
