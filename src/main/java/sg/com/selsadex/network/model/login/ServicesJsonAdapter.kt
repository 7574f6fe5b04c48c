/*
 * Converts Services objects to and from JSON objects with one integer property and five string
 * properties through Moshi. fromJson matches each key against a fixed options table and clears one
 * mask bit per property it reads. It then calls the primary constructor when all six were seen,
 * and otherwise a cached, reflected defaults constructor. toJson writes all six keys in one fixed
 * order, using the JSON names rather than the Kotlin names for serviceCode and premiumToken.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<Services>() {

    /**
     * The index of each name here is what selectName returns, and it fixes which mask bit that key
     * clears; matching is exact, so the key servicecode does not accept serviceCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "resultCode", "message",
            "aoVisitorId", "servicecode", "premium_token")

    /**
     * Reads and writes status; a JSON null there throws rather than becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resultCode")

    /**
     * Holds the reflected constructor once it is found; it is volatile so other threads see the
     * stored value, and concurrent first calls each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Services>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Services)"

    /**
     * JSON null for any property throws from Util.unexpectedNull, which names both the Kotlin
     * property and its key (these differ for serviceCode and premiumToken); an absent key keeps
     * the data class default. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Services {
        // status starts at 0 and not null because it is passed to the defaults constructor's
        // primitive int parameter even when absent, and reflection rejects null for a primitive;
        // its mask bit still selects the declared default.
        var status: Int? = 0
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        var resultCode: String? = null
        var message: String? = null
        var aoVisitorId: String? = null
        var serviceCode: String? = null
        var premiumToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options give -1 and are skipped along with their values; for example, a
            // camel-case serviceCode key is skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    resultCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
                            "resultCode", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    aoVisitorId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aoVisitorId",
                            "aoVisitorId", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    serviceCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode",
                            "servicecode", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    premiumToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumToken",
                            "premium_token", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so all six keys were read; missing only
        // premium_token leaves bit 0x20 set and gives -32.
        if (mask0 == -64) {
            // Every property was present, so the primary constructor can be called directly.
            return Services(
                    status = status as Int,
                    resultCode = resultCode as String,
                    message = message as String,
                    aoVisitorId = aoVisitorId as String,
                    serviceCode = serviceCode as String,
                    premiumToken = premiumToken as String)
        }
        // Some properties are missing: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<Services> = this.constructorRef
                ?: Services::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow declaration order, then the mask and a null marker; parameters
        // whose bits are set take their defaults instead of the placeholders passed in.
        return localConstructor.newInstance(status, resultCode, message, aoVisitorId, serviceCode, premiumToken,
                mask0, null)
    }

    /**
     * A null value throws, so wrap the adapter with nullSafe() to write JSON null; defaults such
     * as status 0 and empty strings are written like any other value.
     */
    override fun toJson(writer: JsonWriter, value: Services?) {
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.intAdapter.toJson(writer, value.status)
        writer.name("resultCode")
        this.stringAdapter.toJson(writer, value.resultCode)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("aoVisitorId")
        this.stringAdapter.toJson(writer, value.aoVisitorId)
        writer.name("servicecode")
        this.stringAdapter.toJson(writer, value.serviceCode)
        writer.name("premium_token")
        this.stringAdapter.toJson(writer, value.premiumToken)
        writer.endObject()
    }
}
