/*
 * Converts between JSON objects and LoginResponse for Moshi, using an Int adapter for code, a
 * nullable LoginData adapter for data, and a String adapter shared by message and resultCode.
 * fromJson collects the four properties into locals and tracks only resultCode, the one parameter
 * with a default, in mask0. code and message must be present and non-null, while data may be null
 * or missing. The object is then built either directly or through a cached defaults constructor
 * found by reflection. toJson writes the four names back in declaration order.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {

    private val options: Options =
        Options.of("code", "data", "message", "resultCode")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableLoginDataAdapter: JsonAdapter<LoginData?> = moshi.adapter(LoginData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var code: Int? = null
        var data: LoginData? = null
        var message: String? = null
        var resultCode: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    // There is no null check here, so a JSON null and an absent name both leave
                    // data as null.
                    data = nullableLoginDataAdapter.fromJson(reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                3 -> {
                    resultCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)
                    // resultCode is the fourth parameter, so its bit is 0x8, and clearing it from
                    // -1 gives 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // A missing code or message throws missingProperty in either branch, while an explicit
        // null for either has already thrown unexpectedNull. For {"code":200,"message":"ok"},
        // mask0 stays -1 and the reflective branch runs, so resultCode ends up as the empty string
        // declared in LoginResponse.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LoginResponse(
                code ?: throw Util.missingProperty("code", "code", reader),
                data,
                message ?: throw Util.missingProperty("message", "message", reader),
                resultCode!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LoginResponse> = this.constructorRef ?:
                    LoginResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        LoginData::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                data,
                message ?: throw Util.missingProperty("message", "message", reader),
                resultCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        nullableLoginDataAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("resultCode")
        stringAdapter.toJson(writer, value.resultCode)
        writer.endObject()
    }
}
