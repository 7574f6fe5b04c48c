/*
 * Reads and writes SectionResponse JSON with Moshi, where the JSON key data maps to the
 * listSection property. fromJson records in a bit mask which of the three keys it saw, builds the
 * object directly when all of them appear, and otherwise goes through a cached reflective
 * default-arguments constructor. toJson always writes all three keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionResponse>() {
    /**
     * Index order here is the case number in fromJson and the bit each key clears, from 0x1 for
     * code through 0x4 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val listOfSectionAdapter: JsonAdapter<List<Section>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Section::class.java),
            emptySet(), "listSection")

    @Volatile
    private var constructorRef: Constructor<SectionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SectionResponse)"

    override fun fromJson(reader: JsonReader): SectionResponse {
        // Kept at 0 only as a primitive placeholder; if code is absent its bit stays set and the
        // declared default 0 is used.
        var code: Int = 0
        reader.beginObject()
        var message: String? = null
        var listSection: List<Section>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    listSection = listOfSectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("listSection", "data", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present
        if (mask0 == -8) {
            return SectionResponse(
                code = code,
                message = message as String,
                listSection = listSection as List<Section>
            )
        } else {
            // Missing properties take the defaults of the synthetic constructor
            val localConstructor: Constructor<SectionResponse> = this.constructorRef
                ?: SectionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With message missing, mask0 is -6 and bit 0x2 is still set, so the constructor uses
            // the declared default empty string.
            return localConstructor.newInstance(
                code,
                message,
                listSection,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        listOfSectionAdapter.toJson(writer, value_.listSection)
        writer.endObject()
    }
}
