/*
 * Converts OAuthLoginRequest objects to and from JSON objects with ten string properties, using
 * Moshi's reader and writer. fromJson reads keys in any order by matching them against a fixed
 * options table, and it records in a bit mask which properties it has seen. When all of them were
 * read it calls the primary constructor. When some are missing it calls a reflected defaults
 * constructor, which it caches on first use. toJson writes all ten keys in one fixed order, and
 * both directions share one String adapter taken from the Moshi instance.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OAuthLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthLoginRequest>() {

    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with the when branches and with the bit each branch clears; reordering names without
     * updating both breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appName", "appVersion", "authCode", "deviceCode", "deviceId", "deviceName", "osName", "osVersion",
            "serviceCode", "redirectUri")

    /**
     * One String adapter, fetched once at construction, serves all ten properties for both reading
     * and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")

    /**
     * Holds the reflected defaults constructor after its first lookup; being volatile, a value
     * written by one thread is seen by others, and two threads racing on the first call both look
     * it up and each stores the result.
     */
    @Volatile
    private var constructorRef: Constructor<OAuthLoginRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OAuthLoginRequest)"

    /**
     * Any property given as JSON null throws the JsonDataException built by Util.unexpectedNull,
     * which names the property, its key and the reader path; an absent property is instead left to
     * the constructor default. Repeated keys are accepted and the last value wins.
     */
    override fun fromJson(reader: JsonReader): OAuthLoginRequest {
        var appName: String? = null
        var appVersion: String? = null
        var authCode: String? = null
        var deviceCode: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var osName: String? = null
        var osVersion: String? = null
        var serviceCode: String? = null
        var redirectUri: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches names exactly, including case, and returns -1 for any name that
            // is not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "appName", reader)
                    // For example, reading only appName turns -1 into -2 because bit 0x1 is
                    // cleared; bits 0 to 9 follow the order of options.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    appVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    authCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCode", "authCode", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    deviceCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode", "deviceCode", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deviceName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    osName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    osVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    serviceCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode", "serviceCode", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    redirectUri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUri", "redirectUri", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1024 is -1 with the low ten bits cleared, meaning all ten properties were read; a
        // missing one leaves its bit set, so lacking only redirectUri gives -512.
        if (mask0 == -1024) {
            // Every property was present, so the primary constructor can be called directly.
            return OAuthLoginRequest(
                    appName = appName as String,
                    appVersion = appVersion as String,
                    authCode = authCode as String,
                    deviceCode = deviceCode as String,
                    deviceId = deviceId as String,
                    deviceName = deviceName as String,
                    osName = osName as String,
                    osVersion = osVersion as String,
                    serviceCode = serviceCode as String,
                    redirectUri = redirectUri as String)
        }
        // Some properties are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<OAuthLoginRequest> = this.constructorRef
                ?: OAuthLoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask fills the int slot and null fills the marker slot; parameters whose bits are
        // set take their defaults in place of the null placeholders. If no constructor with this
        // signature exists, getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(appName, appVersion, authCode, deviceCode, deviceId, deviceName, osName,
                osVersion, serviceCode, redirectUri, mask0, null)
    }

    /**
     * Writes every property, empty strings included, in the order below; a null value throws
     * instead of writing JSON null, so callers that need nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OAuthLoginRequest?) {
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        this.stringAdapter.toJson(writer, value.appName)
        writer.name("appVersion")
        this.stringAdapter.toJson(writer, value.appVersion)
        writer.name("authCode")
        this.stringAdapter.toJson(writer, value.authCode)
        writer.name("deviceCode")
        this.stringAdapter.toJson(writer, value.deviceCode)
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value.deviceId)
        writer.name("deviceName")
        this.stringAdapter.toJson(writer, value.deviceName)
        writer.name("osName")
        this.stringAdapter.toJson(writer, value.osName)
        writer.name("osVersion")
        this.stringAdapter.toJson(writer, value.osVersion)
        writer.name("serviceCode")
        this.stringAdapter.toJson(writer, value.serviceCode)
        writer.name("redirectUri")
        this.stringAdapter.toJson(writer, value.redirectUri)
        writer.endObject()
    }
}
