/*
 * Converts LoginResponse to and from a JSON object with the keys code, data, message and
 * resultCode. The constructor asks Moshi once for each field adapter, and fromJson and toJson then
 * reuse them. fromJson matches each key against the options list and hands its value to the
 * matching adapter. toJson writes all four keys in a fixed order.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * The position of each name here is its case number in fromJson, so this order must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message",
            "resultCode")

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableLoginDataAdapter: JsonAdapter<LoginData?> =
            moshi.adapter(LoginData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Capacity 35 is the exact text length: 21 characters for the prefix, 13 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var code: Int? = null
        var data: LoginData? = null
        var message: String? = null
        var resultCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableLoginDataAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> resultCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
            code = code,
            data = data,
            message = message,
            resultCode = resultCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableLoginDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("resultCode")
        nullableStringAdapter.toJson(writer, value_.resultCode)
        writer.endObject()
    }
}
