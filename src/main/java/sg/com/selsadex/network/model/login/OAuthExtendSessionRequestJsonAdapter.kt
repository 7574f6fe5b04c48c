/*
 * Converts OAuthExtendSessionRequest to and from a JSON object with Moshi. fromJson matches each
 * key to an index in options, reads the value with stringAdapter or booleanAdapter, and records
 * which properties were seen in a bitmask. toJson writes every property back under the same keys.
 * The bitmask chooses between calling the primary constructor directly and calling, through
 * reflection, the Kotlin constructor that fills in defaults; that constructor's handle is cached
 * in constructorRef.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class OAuthExtendSessionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<OAuthExtendSessionRequest>() {

    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson and
     * the bit each branch clears depend on this order. The key mySPHRefreshToken, at index 7,
     * feeds the refreshToken property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName", "appVersion",
        "checkSwg", "deviceCode",
        "deviceId", "deviceName",
        "googleAuthCode", "mySPHRefreshToken",
        "osName", "osVersion",
        "serviceCode"
    )

    /**
     * One String adapter serves all ten string properties; the name passed here only labels
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "appName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "checkSwg")

    @Volatile
    private var constructorRef: Constructor<OAuthExtendSessionRequest>? = null

    override fun fromJson(reader: JsonReader): OAuthExtendSessionRequest {
        reader.beginObject()

        var appName: String? = null
        var appVersion: String? = null
        // checkSwg is a primitive, so it starts at false; if its key is absent, its mask bit stays
        // set and the defaults constructor ignores this placeholder.
        var checkSwg = false
        var deviceCode: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var googleAuthCode: String? = null
        var refreshToken: String? = null
        var osName: String? = null
        var osVersion: String? = null
        var serviceCode: String? = null
        // Bit i is cleared once property i was read; -2048 means all eleven were present.
        var mask = -1
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; its bit is
            // already cleared, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws at once, so a null value fails even where
                    // a missing key would fall back to a default.
                    appName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appName",
                            "appName", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersion",
                            "appVersion", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    checkSwg = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("checkSwg",
                            "checkSwg", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceCode",
                            "deviceCode", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                            "deviceId", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceName",
                            "deviceName", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    googleAuthCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("googleAuthCode",
                            "googleAuthCode", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    // The error names the property refreshToken alongside the JSON key
                    // mySPHRefreshToken.
                    refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
                            "mySPHRefreshToken", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    osName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("osName",
                            "osName", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("osVersion",
                            "osVersion", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    serviceCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("serviceCode",
                            "serviceCode", reader)
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options. Both the name and its value
                    // must be consumed so the reader stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only checkSwg is absent, bit 4 stays set and mask ends as -2048 + 4 = -2044,
        // so construction takes the reflective branch.
        if (mask == -2048) {
            // All eleven properties were read here, so each !! holds and no reflection is needed.
            return OAuthExtendSessionRequest(
                    appName!!, appVersion!!,
                    checkSwg, deviceCode!!,
                    deviceId!!, deviceName!!,
                    googleAuthCode!!, refreshToken!!,
                    osName!!, osVersion!!, serviceCode!!
            )
        } else {
            // The volatile field is read once into a local. Two threads may both look up the
            // constructor, which only repeats the lookup.
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters are the eleven properties, then the Int mask marking which
                // arguments get their defaults, then the DefaultConstructorMarker.
                constructor = OAuthExtendSessionRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                this.constructorRef = constructor
            }
            // The array has thirteen slots to match that signature. Any property still null here
            // was never read, so its mask bit is set and the constructor substitutes its default.
            val constructorArgs = arrayOfNulls<Any>(13)
            constructorArgs[0] = appName
            constructorArgs[1] = appVersion
            constructorArgs[2] = checkSwg
            constructorArgs[3] = deviceCode
            constructorArgs[4] = deviceId
            constructorArgs[5] = deviceName
            constructorArgs[6] = googleAuthCode
            constructorArgs[7] = refreshToken
            constructorArgs[8] = osName
            constructorArgs[9] = osVersion
            constructorArgs[10] = serviceCode
            constructorArgs[11] = mask
            // The marker is always null; it only makes the call match the synthetic constructor's
            // signature.
            constructorArgs[12] = null
            return constructor.newInstance(*constructorArgs)
        }
    }

    /**
     * Writes all eleven keys in a fixed order, including values equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: OAuthExtendSessionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("checkSwg")
        booleanAdapter.toJson(writer, value.checkSwg)
        writer.name("deviceCode")
        stringAdapter.toJson(writer, value.deviceCode)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("googleAuthCode")
        stringAdapter.toJson(writer, value.googleAuthCode)
        writer.name("mySPHRefreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("osName")
        stringAdapter.toJson(writer, value.osName)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("serviceCode")
        stringAdapter.toJson(writer, value.serviceCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OAuthExtendSessionRequest" + ")"
    }
}
