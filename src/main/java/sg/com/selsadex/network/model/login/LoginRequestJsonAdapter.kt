/*
 * Converts between JSON objects and LoginRequest instances for Moshi, reading and writing eleven
 * string properties. fromJson walks the object's names and matches each one against options by
 * index. It stores the decoded string in a local and clears that property's bit in mask0. Once the
 * object closes, the mask decides whether the constructor is called directly or through a defaults
 * constructor that is found by reflection and cached in constructorRef. toJson writes the same
 * eleven names in the same order, all through the one shared String adapter.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits depend on this exact order: appName is index 0 with bit 0x1, and
     * token is index 10 with bit 0x400.
     */
    private val options: Options =
        Options.of(
            "appName",
            "appVersion",
            "deviceCode",
            "deviceId",
            "deviceName",
            "osName",
            "osVersion",
            "password",
            "serviceCode",
            "username",
            "token"
        )

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    /**
     * One String adapter serves all eleven properties; the name argument only names the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRequest {
        var appName: String? = null
        var appVersion: String? = null
        var deviceCode: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var osName: String? = null
        var osVersion: String? = null
        var password: String? = null
        var serviceCode: String? = null
        var username: String? = null
        var token: String? = null
        // Starts as all ones; each property read clears its own bit, so any bit still set in the
        // low eleven marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name outside options, and that name and its whole value are
            // skipped, so extra fields never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once, whereas an absent name only leaves its bit
                    // set; if a name repeats, the later value wins and the bit stays cleared.
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "appName", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode", "deviceCode", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    serviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode", "serviceCode", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low eleven bits cleared, meaning every property was read
        // non-null, so the non-null assertions below hold. If only token was missing, mask0 is
        // 0xfffffc00 and the reflective branch runs instead.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return LoginRequest(
                appName!!,
                appVersion!!,
                deviceCode!!,
                deviceId!!,
                deviceName!!,
                osName!!,
                osVersion!!,
                password!!,
                serviceCode!!,
                username!!,
                token!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LoginRequest> = this.constructorRef ?:
                LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Absent properties arrive here as nulls, and mask0 travels with them so the
            // constructor can tell which arguments were not given; the final null fills the marker
            // slot.
            return localConstructor.newInstance(
                appName,
                appVersion,
                deviceCode,
                deviceId,
                deviceName,
                osName,
                osVersion,
                password,
                serviceCode,
                username,
                token,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, password and token included, under the same names that fromJson
     * reads; a null value is refused rather than written as JSON null, and callers who want that
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("deviceCode")
        stringAdapter.toJson(writer, value.deviceCode)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("osName")
        stringAdapter.toJson(writer, value.osName)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("serviceCode")
        stringAdapter.toJson(writer, value.serviceCode)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
