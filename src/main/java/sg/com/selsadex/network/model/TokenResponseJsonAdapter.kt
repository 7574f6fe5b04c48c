/*
 * Converts TokenResponse to and from JSON with Moshi. fromJson tolerates absent keys by recording
 * in a bitmask which properties were read. When any property is missing, it calls a reflective
 * constructor that applies the declared defaults. An explicit null still throws for every
 * property.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {

    /**
     * Caches the reflective constructor after its first lookup. It is volatile, so other threads
     * see the stored reference; calls that race on first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in", "token_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "expiry")

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"

    override fun fromJson(reader: JsonReader): TokenResponse {
        var accessToken: String? = null
        // Starts at 0 because the defaults constructor takes a primitive int, which cannot receive
        // null; this value is ignored while bit 1 stays set.
        var expiry: Int? = 0
        var tokenType: String? = null
        // Bit i is cleared once the i-th property has been read; set bits fall back to defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accessToken", "access_token", reader)
                    // Clears bit 0: reading only access_token leaves mask at -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    expiry = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("expiry", "expires_in", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tokenType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tokenType", "token_type", reader)
                    mask = mask and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -8 is binary ...11111000, meaning all three low bits were cleared and every property was
        // read, so the plain constructor is used and the casts hold.
        if (mask == -8) {
            return TokenResponse(
                accessToken = accessToken as String,
                expiry = expiry as Int,
                tokenType = tokenType as String
            )
        }
        // Some properties were absent: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<TokenResponse> = this.constructorRef
            ?: TokenResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -2, bits 1 and 2 are set, so the passed 0 and null are replaced by the
        // defaults for expiry and tokenType; the trailing null fills the marker parameter.
        return localConstructor.newInstance(accessToken, expiry, tokenType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all three keys, including values that came from defaults.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiry)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }
}
