/*
 * Converts between JSON objects and PdfResponse with Moshi. fromJson reads the object once into
 * local variables and clears one mask bit for each key it finds. It then builds the result
 * directly when every key was present. Otherwise it uses a cached reflective constructor, so
 * Kotlin default values fill the missing keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PdfResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PdfResponse>() {
    /**
     * Each key's index in this list is the case it matches in fromJson, so the key order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data",
        "resultCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val listOfPdfBundleAdapter: JsonAdapter<List<PdfBundle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PdfBundle::class.java),
            emptySet(), "data")

    /**
     * The constructor is looked up on the first decode that lacks a key and reused afterwards; the
     * field is volatile so that other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PdfResponse>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PdfResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PdfResponse {
        var status: Int? = 0
        var message: String? = null
        var data: List<PdfBundle>? = null
        var resultCode: String? = null
        // Bits 1, 2, 4 and 8 stand for status, message, data and resultCode; a set bit means that
        // key has not been seen yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields
            // never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of being stored, because the
                    // constructor parameters take non-null values.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    data = listOfPdfBundleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    resultCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resultCode", "resultCode", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, meaning every key arrived. For example, if
        // only status and data are present, the mask becomes -1 and not 1, then and not 4, which
        // is -6. The reflective path then runs, and message and resultCode take their defaults.
        if (mask == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return PdfResponse(
                status!!,
                message!!,
                data!!,
            resultCode!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PdfResponse> = this.constructorRef ?:
                    PdfResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and null fills its marker parameter.
            return localConstructor.newInstance(
                status,
                message,
                data,
                resultCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PdfResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in this order, even when a value equals its default.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("data")
        listOfPdfBundleAdapter.toJson(writer, value_.data)

        writer.name("resultCode")
        stringAdapter.toJson(writer, value_.resultCode)

        writer.endObject()
    }
}
