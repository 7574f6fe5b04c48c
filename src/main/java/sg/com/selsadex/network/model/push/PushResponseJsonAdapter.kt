/*
 * Converts PushResponse to and from JSON with Moshi, mapping the keys code, message, data, type,
 * topic and token onto its properties. fromJson reads the object key by key through per-type
 * delegate adapters and clears one mask bit for each key it sees. When every key was present it
 * calls the primary constructor directly. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection and passes the mask, so absent fields take their declared
 * defaults. toJson writes all six keys in a fixed order.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PushResponse>() {
    /**
     * selectName returns the index of the matching name here, and fromJson's when branches depend
     * on that order, so reordering these names would send values to the wrong fields.
     */
    private val options: Options = Options.of(
        "code",
        "message",
        "data",
        "type",
        "topic",
        "token",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableTopicsAdapter: JsonAdapter<Topics?> = moshi.adapter(Topics::class.java, emptySet(), "data")
    private val nullablePushApiActionTypeAdapter: JsonAdapter<PushApiActionType?> = moshi.adapter(PushApiActionType::class.java, emptySet(), "type")
    /**
     * Used for both topic and token; a null result for either key makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topic")
    /**
     * Looked up on the first payload with missing keys and cached after that; Volatile lets other
     * threads see the cached value, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PushResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PushResponse {
        reader.beginObject()

        var status: Int? = 0
        var message: String? = null
        var data: Topics? = null
        var type: PushApiActionType? = null
        var topic: String? = null
        var token: String? = null

        // A set low bit means that field is still missing: bit 0 code, 1 message, 2 data, 3 type,
        // 4 topic, 5 token. Example: if only code and token arrive, bits 0 and 5 are cleared and
        // the mask is -34.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields from the server do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for code is rejected even though the property has a default.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "code",
                        reader,
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    // message, data and type accept JSON null and store null, unlike code, topic
                    // and token.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    data = nullableTopicsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    type = nullablePushApiActionTypeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topic",
                        "topic",
                        reader,
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader,
                    )
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 means bits 0 through 5 are all cleared, so all six keys were read; a repeated key
        // clears the same bit again and its last value wins.
        if (mask == -64) {
            // All fields were present, so the primary constructor can be used
            @Suppress("UNCHECKED_CAST")
            return PushResponse(
                status = status!!,
                message = message,
                data = data,
                type = type,
                topic = topic as String,
                token = token as String,
            )
        }
        // Matches the constructor Kotlin generates for default arguments: the six properties, then
        // an int bitmask of the parameters to default, then a marker.
        val localConstructor = constructorRef ?: PushResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Topics::class.java,
            PushApiActionType::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Set bits make the constructor use defaults and ignore the values passed; with mask -34,
        // message becomes "", data Topics(), type null and topic "".
        return localConstructor.newInstance(
            status,
            message,
            data,
            type,
            topic,
            token,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushResponse?) {
        if (value_ == null) {
            // Null values are refused; callers who need null support must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableTopicsAdapter.toJson(writer, value_.data)
        writer.name("type")
        nullablePushApiActionTypeAdapter.toJson(writer, value_.type)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
