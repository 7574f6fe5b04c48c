/*
 * Reads and writes LoginData as a JSON object whose sixteen keys match the @Json names on that
 * class. fromJson stores each recognised value in a local, skips unknown keys, and uses mask0 to
 * track whether username was present; username is the only parameter with a default. If it was
 * present, the data class constructor is called directly. Otherwise a constructor found by
 * reflection, which also takes the mask, is used so that the class's own default for username
 * applies. toJson writes every property back under its key in one fixed order.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginData>() {
    /**
     * The position of each name sets the index selectName returns. This order must stay in step
     * with the numbered branches in fromJson and with bit 12 for username.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("token", "aoVisitorId", "userType", "pushSegments", "mySPHID", "emailAddress",
                    "contactKey", "services", "serviceflags", "gaUserType", "mySPHRefreshToken",
                    "providerType", "username", "sessionId", "showConsent", "linkedUserId")
    /**
     * This single nullable string delegate serves all twelve String properties, so a null value
     * for any of them is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "pushSegments")
    private val nullableListOfServicesAdapter: JsonAdapter<List<Services>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Services::class.java),
        emptySet(), "services")
    /**
     * javaObjectType requests the boxed Integer, and the boxed Boolean below, so a JSON null maps
     * to a Kotlin null instead of failing as it would for a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gaUserType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showConsent")

    @Volatile
    private var constructorRef: Constructor<LoginData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LoginData"})"

    override fun fromJson(reader: JsonReader): LoginData {
        var token: String? = null
        var visitorId: String? = null
        var userType: String? = null
        var pushSegments: List<String>? = null
        var mySphId: String? = null
        var emailAddress: String? = null
        var contactKey: String? = null
        var services: List<Services>? = null
        var serviceFlags: String? = null
        var gaUserType: Int? = null
        var mysphRefreshToken: String? = null
        var providerType: String? = null
        var username: String? = null
        var sessionId: String? = null
        var showConsent: Boolean? = null
        var linkedUserId: String? = null
        reader.beginObject()
        // -1 has every bit set, and a set bit tells the defaults constructor to use that
        // parameter's default. Only bit 12, username's parameter position, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> visitorId = nullableStringAdapter.fromJson(reader)
                2 -> userType = nullableStringAdapter.fromJson(reader)
                3 -> pushSegments = nullableListOfStringAdapter.fromJson(reader)
                4 -> mySphId = nullableStringAdapter.fromJson(reader)
                5 -> emailAddress = nullableStringAdapter.fromJson(reader)
                6 -> contactKey = nullableStringAdapter.fromJson(reader)
                7 -> services = nullableListOfServicesAdapter.fromJson(reader)
                8 -> serviceFlags = nullableStringAdapter.fromJson(reader)
                9 -> gaUserType = nullableIntAdapter.fromJson(reader)
                10 -> mysphRefreshToken = nullableStringAdapter.fromJson(reader)
                11 -> providerType = nullableStringAdapter.fromJson(reader)
                12 -> {
                    // Clearing bit 12 records that the key was present even when its value is JSON
                    // null. An explicit null therefore stays null instead of becoming the
                    // empty-string default.
                    username = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xFFFFFFFFFFFFEFFF
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> sessionId = nullableStringAdapter.fromJson(reader)
                14 -> showConsent = nullableBooleanAdapter.fromJson(reader)
                15 -> linkedUserId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with no username key, mask0 stays -1, this test fails, and the defaults
        // constructor sets username to the empty string. With a username key, mask0 becomes
        // 0x00001000.inv(), which is -4097, and the plain constructor receives whatever was read,
        // including null. Missing keys for the other properties simply pass null.
        return if (mask0 == 0x00001000.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            LoginData(token, visitorId, userType, pushSegments, mySphId, emailAddress,
                    contactKey, services, serviceFlags, gaUserType, mysphRefreshToken, providerType,
                    username, sessionId, showConsent, linkedUserId)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor: Constructor<LoginData> = this.constructorRef ?:
            LoginData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the sixteen values in declaration
            // order, then the mask as a primitive int, then null for the marker parameter.
            localConstructor.newInstance(
                token,
                visitorId,
                userType,
                pushSegments,
                mySphId,
                emailAddress,
                contactKey,
                services,
                serviceFlags,
                gaUserType,
                mysphRefreshToken,
                providerType,
                username,
                sessionId,
                showConsent,
                linkedUserId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all sixteen keys in the same order as options and passes nulls to the nullable
     * delegates. Whether a null entry stays in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoginData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("aoVisitorId")
        nullableStringAdapter.toJson(writer, value_.visitorId)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("pushSegments")
        nullableListOfStringAdapter.toJson(writer, value_.pushSegments)
        writer.name("mySPHID")
        nullableStringAdapter.toJson(writer, value_.mySphId)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("contactKey")
        nullableStringAdapter.toJson(writer, value_.contactKey)
        writer.name("services")
        nullableListOfServicesAdapter.toJson(writer, value_.services)
        writer.name("serviceflags")
        nullableStringAdapter.toJson(writer, value_.serviceFlags)
        writer.name("gaUserType")
        nullableIntAdapter.toJson(writer, value_.gaUserType)
        writer.name("mySPHRefreshToken")
        nullableStringAdapter.toJson(writer, value_.mysphRefreshToken)
        writer.name("providerType")
        nullableStringAdapter.toJson(writer, value_.providerType)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("showConsent")
        nullableBooleanAdapter.toJson(writer, value_.showConsent)
        writer.name("linkedUserId")
        nullableStringAdapter.toJson(writer, value_.linkedUserId)
        writer.endObject()
    }
}
