/*
 * Converts LoginData to and from JSON with Moshi, mapping sixteen JSON names onto its properties.
 * fromJson matches each incoming name against options and hands the value to a child adapter for
 * its type. It records in a bitmask which properties appeared, then builds LoginData either with
 * the plain constructor or through a reflective constructor that applies defaults, cached in
 * constructorRef. toJson writes every property back under the same JSON names in the same order.
 * The options list, the when cases, the mask bits and the writer must therefore be kept in step.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginData>() {
    /**
     * Position in this list is the index selectName returns, the case number in fromJson and the
     * mask bit (index n clears bit 2^n). Inserting or reordering a name shifts all three. Names
     * match exactly, so keys such as "serviceflags" and "mySPHID" must keep this spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token", "aoVisitorId", "userType", "pushSegments", "mySPHID", "emailAddress",
        "contactKey", "services", "serviceflags", "gaUserType", "mySPHRefreshToken",
        "username", "providerType", "sessionId", "showConsent", "linkedUserId"
    )

    /**
     * One adapter serves every non-null String property, not just token.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")
    /**
     * This is the only adapter whose result is not null-checked, so pushSegments is the one
     * property that may be JSON null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "pushSegments")
    private val listOfServicesAdapter: JsonAdapter<List<Services>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Services::class.java),
        emptySet(), "services")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "gaUserType")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showConsent")

    /**
     * Holds the reflective constructor after its first lookup. Volatile makes a stored reference
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginData>? = null

    override fun fromJson(reader: JsonReader): LoginData {
        var token: String? = null
        var aoVisitorId: String? = null
        var userType: String? = null
        var pushSegments: List<String>? = null
        var mySphId: String? = null
        var emailAddress: String? = null
        var contactKey: String? = null
        var services: List<Services>? = null
        var serviceFlags: String? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int
        // here, and Constructor.newInstance rejects null for a primitive parameter. If gaUserType
        // is absent, its bit stays set and the constructor ignores this 0 in favour of the
        // default.
        var gaUserType: Int? = 0
        var mysphRefreshToken: String? = null
        var username: String? = null
        var providerType: String? = null
        var sessionId: String? = null
        // Starts at false rather than null for the same primitive-parameter reason as gaUserType.
        var showConsent: Boolean? = false
        var linkedUserId: String? = null
        // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so both the name and its value are skipped and
                    // unknown fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // token clears no bit because it has no default; its presence is checked after
                    // the loop instead. A repeated key overwrites the earlier value, here and in
                    // every other case.
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }

                1 -> {
                    // The Kotlin property is visitorId while the JSON key is aoVisitorId, which is
                    // why the error names both.
                    aoVisitorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitorId", "aoVisitorId", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    userType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userType", "userType", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A JSON null is kept, and the bit is still cleared, so an explicit null
                    // overrides any default.
                    pushSegments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    mySphId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mySphId", "mySPHID", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    contactKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contactKey", "contactKey", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    services = listOfServicesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("services", "services", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    serviceFlags = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceFlags", "serviceflags", reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    // Fails on null and, through intAdapter, on a value that is not an int.
                    gaUserType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gaUserType", "gaUserType", reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    mysphRefreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mysphRefreshToken",
                            "mySPHRefreshToken",
                            reader
                        )
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    providerType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerType", "providerType", reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    showConsent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showConsent", "showConsent", reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    linkedUserId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkedUserId", "linkedUserId", reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 to 15 cleared is 0xFFFF0001, which is -65535. This holds only when all
        // fifteen defaulted properties appeared, so every cast below succeeds. If showConsent were
        // missing, bit 16384 would stay set, mask0 would be -65535 + 16384 = -49151, and the else
        // branch would run.
        return if (mask0 == -65535) {
            // token is still checked here because the mask says nothing about it; absence throws
            // missingProperty.
            LoginData(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                visitorId = aoVisitorId as String,
                userType = userType as String,
                pushSegments = pushSegments,
                mySphId = mySphId as String,
                emailAddress = emailAddress as String,
                contactKey = contactKey as String,
                services = services as List<Services>,
                serviceFlags = serviceFlags as String,
                gaUserType = gaUserType as Int,
                mysphRefreshToken = mysphRefreshToken as String,
                username = username as String,
                providerType = providerType as String,
                sessionId = sessionId as String,
                showConsent = showConsent as Boolean,
                linkedUserId = linkedUserId as String
            )
        } else {
            // Parameter types must follow LoginData's constructor order exactly, with primitive
            // int and boolean where the properties are non-null, followed by the int mask and the
            // marker type. A mismatch makes getDeclaredConstructor throw.
            val constructor = constructorRef
                ?: LoginData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // For each set bit in mask0 the constructor discards the passed value (null, 0 or
            // false) and uses LoginData's default. Values read from JSON are used as given. The
            // trailing null fills the marker slot.
            constructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                aoVisitorId ,
                userType,
                pushSegments,
                mySphId,
                emailAddress,
                contactKey,
                services,
                serviceFlags,
                gaUserType,
                mysphRefreshToken,
                username,
                providerType,
                sessionId,
                showConsent,
                linkedUserId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, in options order, so fromJson can read the
        // output back.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("aoVisitorId")
        // Written under aoVisitorId, not the property name, to match the key fromJson expects.
        stringAdapter.toJson(writer, value.visitorId)
        writer.name("userType")
        stringAdapter.toJson(writer, value.userType)
        writer.name("pushSegments")
        nullableListOfStringAdapter.toJson(writer, value.pushSegments)
        writer.name("mySPHID")
        stringAdapter.toJson(writer, value.mySphId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("contactKey")
        stringAdapter.toJson(writer, value.contactKey)
        writer.name("services")
        listOfServicesAdapter.toJson(writer, value.services)
        writer.name("serviceflags")
        stringAdapter.toJson(writer, value.serviceFlags)
        writer.name("gaUserType")
        intAdapter.toJson(writer, value.gaUserType)
        writer.name("mySPHRefreshToken")
        stringAdapter.toJson(writer, value.mysphRefreshToken)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("providerType")
        stringAdapter.toJson(writer, value.providerType)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("showConsent")
        booleanAdapter.toJson(writer, value.showConsent)
        writer.name("linkedUserId")
        stringAdapter.toJson(writer, value.linkedUserId)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length: "GeneratedJsonAdapter(" is 21 characters, "LoginData" is 9
     * and ")" is 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginData").append(')')
    }
}
