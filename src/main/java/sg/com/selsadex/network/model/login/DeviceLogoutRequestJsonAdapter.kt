/*
 * Reads and writes DeviceLogoutRequest as a JSON object with a single deviceId key. fromJson
 * records in a bit mask whether deviceId was seen. If it was, the primary constructor is called
 * directly. If not, a reflective constructor that takes the mask is used so the declared default
 * for deviceId applies. That constructor is looked up once and kept in a volatile field shared
 * across calls.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [DeviceLogoutRequest].
 */
class DeviceLogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLogoutRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    /**
     * Volatile makes a cached constructor visible to other threads; two threads racing may each
     * look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceLogoutRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceLogoutRequest)"

    override fun fromJson(reader: JsonReader): DeviceLogoutRequest {
        reader.beginObject()
        var deviceId: String? = null
        // All bits set means every parameter still uses its default; bit 0 belongs to deviceId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                            "deviceId", reader)
                    // Clear the default-value bit for deviceId
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"deviceId":"a"} clears bit 0, so mask0 equals 0xfffffffe and the direct call runs; {}
        // leaves mask0 at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            DeviceLogoutRequest(
                    deviceId = deviceId as String
            )
        } else {
            // The constructor with parameters (String, int, marker) is Kotlin's default-arguments
            // constructor, and it applies the default for each parameter whose mask bit is set.
            val localConstructor: Constructor<DeviceLogoutRequest> = this.constructorRef ?:
            DeviceLogoutRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // deviceId is null here, but bit 0 is still set, so the declared default replaces it.
            localConstructor.newInstance(
                    deviceId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceLogoutRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
