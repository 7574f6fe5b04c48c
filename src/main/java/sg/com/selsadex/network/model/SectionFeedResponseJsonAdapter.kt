/*
 * Converts SectionFeedResponse to and from a JSON object, with one Moshi adapter per value
 * obtained at construction. fromJson reads the keys into locals and clears one bit of mask0 for
 * each key it sees. When every key arrived it calls the primary constructor. Otherwise it calls a
 * reflected defaults constructor, which is cached in constructorRef.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionFeedResponse>() {
    /**
     * The key order fixes the indices that selectName returns and the when branches match: 0 code,
     * 1 message, 2 data, 3 pagination, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "data", "pagination")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Bound to the JSON key "data" but stored in the listCard property.
     */
    private val listOfCardsAdapter: JsonAdapter<List<Cards>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Cards::class.java),
            emptySet(), "listCard")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<SectionFeedResponse>? = null

    override fun toJson(writer: JsonWriter, value: SectionFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        listOfCardsAdapter.toJson(writer, value.listCard)
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length: 21 for the prefix, 19 for the name and 1 for the
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SectionFeedResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SectionFeedResponse {
        var code: Int? = 0
        var message: String? = null
        var listCard: List<Cards>? = null
        var pagination: Pagination? = null
        // All 32 bits start set, and each key clears its own bit (1 code, 2 message, 4 data, 8
        // pagination), so a bit still set marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field throws, naming both the property
                    // and the JSON key.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    listCard = listOfCardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listCard", "data", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null is accepted here and still clears bit 8, so an explicit null is
                    // kept instead of a default.
                    pagination = nullablePaginationAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when all four low bits are cleared, which means every key was present.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SectionFeedResponse(code!!, message as String, listCard as List<Cards>, pagination)
        } else {
            // With only code and data present, mask0 is 0xFFFFFFFA, so the set bits 2 and 8 make
            // this constructor use the declared defaults for message and pagination.
            val localConstructor: Constructor<SectionFeedResponse> = this.constructorRef ?: SectionFeedResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Pagination::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(code, message, listCard, pagination, mask0, null)
        }
    }
}
