/*
 * Maps PostApiResponse to and from a JSON object with the keys code and message. A primitive Long
 * adapter and a nullable String adapter do the value conversion. fromJson tracks the keys it sees
 * in a bitmask, then chooses between the direct constructor and a cached reflected one that
 * supplies defaults for absent keys. A null code is an error, while a null message is accepted as
 * is.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * Works with the primitive long, so a JSON null for code ends in an error rather than the 0
     * default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Cached after the first object missing a key; volatile so the cached constructor is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PostApiResponse>? = null

    override fun fromJson(reader: JsonReader): PostApiResponse {
        // Starts at 0L only because the type is non-null; when code is absent, the constructor
        // default decides the value.
        var code: Long = 0L
        var message: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                    // Clears bit 0, so -1 becomes -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    // Clears bit 1; with both keys read the mask ends at -4.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were read, so no default is needed.
        if (mask == -4) {
            return PostApiResponse(
                code = code,
                message = message
            )
        }
        // Missing fields take their defaults through the synthetic constructor.
        val constructor = this.constructorRef
                ?: PostApiResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For {"code":5} the mask is -2, and bit 1 still set makes message "" instead of the null
        // local.
        return constructor.newInstance(code, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PostApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        longAdapter.toJson(writer, value.code)
        writer.name("message")
        // message may be null here, because fromJson stores an explicit JSON null when the key is
        // present.
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PostApiResponse").append(')')
        }
}
