/*
 * Converts CoverResponse to and from a JSON object with status, message and data keys. fromJson
 * reads each known key, clears its bit in a mask and throws on an explicit null. With all three
 * keys present it uses the primary constructor. Otherwise it uses a cached reflective defaults
 * constructor that fills in absent fields. toJson always writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [CoverResponse].
 */
class CoverResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoverResponse>() {

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CoverResponse>? = null

    /**
     * The index order here (0 status, 1 message, 2 data) sets which mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "message", "data"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * The parameterized type lets Moshi build the list adapter, which delegates each element to
     * the CoverSection adapter.
     */
    private val listOfCoverSectionAdapter: JsonAdapter<List<CoverSection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoverSection::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CoverResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CoverResponse {
        // Status is a primitive starting at 0, the same as its default. The mask, not this value,
        // records whether the key was present.
        var status: Int = 0
        var message: String? = null
        var data: List<CoverSection>? = null
        // Bit n stays set while field n is absent, so the constructor applies its default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status throws instead of leaving 0.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // "data_" is the property name reported in the error; "data" is the JSON key.
                    data = listOfCoverSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared, so all keys were present and the non-null
        // casts hold.
        if (mask0 == -8) {
            return CoverResponse(
                status = status,
                message = message as String,
                data = data as List<CoverSection>
            )
        }

        // The parameters are the three fields, the mask and a marker. For example, a reply without
        // message leaves the mask at -7, so the default empty string is used.
        val localConstructor: Constructor<CoverResponse> = this.constructorRef
            ?: CoverResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A missing status arrives here as the primitive 0, and its set bit makes the constructor
        // apply the default.
        return localConstructor.newInstance(
            status,
            message,
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CoverResponse?) {
        // A null value is rejected; wrap the adapter with nullSafe to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        // The whole list is written through the element adapter, and an empty list becomes an
        // empty JSON array.
        listOfCoverSectionAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
