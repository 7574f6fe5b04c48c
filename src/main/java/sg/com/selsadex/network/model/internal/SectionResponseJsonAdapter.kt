/*
 * Converts between JSON objects with the keys "code", "message" and "data" and SectionResponse,
 * with "data" mapped to the listSection property. fromJson reads the keys in any order, skips
 * unknown ones and records in a bit mask which of the three it saw. If all three were seen, it
 * calls the primary constructor directly. Otherwise it calls a reflected defaults constructor,
 * cached in constructorRef, so that absent properties take the class's declared defaults. toJson
 * always writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionResponse>() {
    /**
     * The index selectName returns follows this order (0 code, 1 message, 2 data), and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Section::class.java
        ),
        emptySet(),
        "listSection"
    )

    /**
     * Looked up on the first partial object and then reused. Volatile makes a constructor stored
     * by one thread visible to others; two threads racing here each just look it up.
     */
    @Volatile
    private var constructorRef: Constructor<SectionResponse>? = null

    /**
     * The capacity is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "SectionResponse" and 1 for ")" give 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionResponse {
        var localReader = reader
        var code: Int = 0
        localReader.beginObject()
        var message: String? = null
        var listSection: List<Section>? = null
        // Starts with every bit set, and each property read clears its bit: 1 for code, 2 for
        // message, 4 for data. When all three are seen, -1 with bits 0 to 2 cleared is -8.
        var mask: Int = -1
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for code throws, because the property is a non-null
                    // Int. An absent key leaves the placeholder 0 and keeps bit 1 set, so the
                    // default applies instead.
                    code = intAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        localReader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(localReader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    listSection = nullableListOfSectionAdapter.fromJson(localReader)
                    mask = mask and 4.inv()
                }
            }
        }
        localReader.endObject()
        // All properties present: no defaults needed
        if (mask == -8) {
            return SectionResponse(code, message, listSection)
        }
        // Reached when at least one bit is still set. For example, with only "code" present, the
        // mask is -2, so the constructor fills message and data from their defaults.
        var localConstructor: Constructor<SectionResponse>? = constructorRef
        return if (localConstructor == null) {
            // The synthetic constructor takes the three properties, then the Int mask, then a
            // marker parameter, which gets null in newInstance below.
            localConstructor = SectionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }.newInstance(code, message, listSection, mask, null)
    }

    /**
     * A null value throws rather than writing JSON null. Nullable message and listSection are
     * still passed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableListOfSectionAdapter.toJson(writer, value_.listSection)
        writer.endObject()
    }
}
