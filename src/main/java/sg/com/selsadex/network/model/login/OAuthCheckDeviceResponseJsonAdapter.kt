/*
 * Converts OAuthCheckDeviceResponse to and from JSON by handing each field to a Moshi adapter
 * built once in the constructor. Reading matches each key against a fixed option list and collects
 * the values into nullable locals. The response is built only after the object closes, so a
 * missing required field fails at that point. Writing always emits all three keys in the same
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
 * Moshi Adapter to obtain details on the OAuth check device response
 */

class OAuthCheckDeviceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OAuthCheckDeviceResponse>() {

    /**
     * selectName returns the index into this list: 0 for code, 1 for data, 2 for message, or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val nullableListOfOAuthCheckDeviceDataAdapter: JsonAdapter<List<OAuthCheckDeviceData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OAuthCheckDeviceData::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        val b = StringBuilder(46)
        b.append("GeneratedJsonAdapter(").append("OAuthCheckDeviceResponse").append(')')
        return b.toString()
    }

    override fun fromJson(reader: JsonReader): OAuthCheckDeviceResponse {
        reader.beginObject()

        // The locals start as null so the final checks can tell an absent key from a present one,
        // and a repeated key simply overwrites the earlier value.
        var code: Int? = null
        var data: List<OAuthCheckDeviceData>? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                1 -> data = nullableListOfOAuthCheckDeviceDataAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing code or message throws here, while a data key that is absent or null leaves
        // the list null.
        return OAuthCheckDeviceResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data,
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OAuthCheckDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableListOfOAuthCheckDeviceDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
