/*
 * Converts PushNotificationResponse to and from JSON, mapping the property message to the key msg
 * and status to status. Both fields are non-null, so fromJson raises an error for an explicit JSON
 * null on either key. An absent key is instead filled from the class default through a cached
 * reflected constructor. A bitmask of the keys seen picks between that constructor and the direct
 * one. toJson writes status and then msg.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushNotificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationResponse>() {
    /**
     * Index 0 is status and 1 is msg; the JSON name msg differs from the property name message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")

    /**
     * Typed as non-null, yet fromJson still checks each result for null before storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Set on the first object that lacks a key; volatile so threads share the cached lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushNotificationResponse>? = null

    override fun fromJson(reader: JsonReader): PushNotificationResponse {
        var status: Int = 0
        // Nullable locally only so the value can stay unset until msg is read; the bitmask, not
        // this null, records whether it was seen.
        var message: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // The error names both the property message and its JSON key msg.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "msg", reader)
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
        // At -4 both keys were read, and the null check above guarantees the cast to String holds.
        if (mask == -4) {
            return PushNotificationResponse(
                status = status,
                message = message as String
            )
        }
        // Missing fields take their defaults through the synthetic constructor.
        val constructor = this.constructorRef
                ?: PushNotificationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For {"status":1} the mask is -2, so message takes its "" default even though the null
        // local is passed.
        return constructor.newInstance(status, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PushNotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("msg")
        // Writes the property message under the key msg, matching the name that fromJson reads.
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PushNotificationResponse").append(')')
        }
}
