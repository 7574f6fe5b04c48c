/*
 * Converts SectionFeedResponse to and from a JSON object with the keys code, message, data and
 * pagination, and hands each value to an adapter obtained from Moshi when this adapter is built.
 * fromJson walks the object and records in a bit mask which keys appeared. It then calls the
 * constructor directly, or, if any key was absent, calls a cached reflective constructor that
 * fills in declared defaults. toJson writes all four keys back in a fixed order, with the property
 * listCard under the JSON key data.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionFeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionFeedResponse>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on 0
     * = code through 3 = pagination.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "data",
        "pagination"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableListOfCardsAdapter: JsonAdapter<List<Cards>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Cards::class.java),
            emptySet(), "listCard")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<SectionFeedResponse>? = null

    /**
     * The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 of name
     * and 1 bracket.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SectionFeedResponse").append(')') }

    override fun fromJson(reader: JsonReader): SectionFeedResponse {
        var code: Int? = 0
        var message: String? = null
        var listCard: List<Cards>? = null
        var pagination: Pagination? = null
        // All 32 bits start set and each key read clears its own bit, so any of the low four bits
        // still set marks a key that never appeared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        // A JSON null for code fails here rather than reaching the non-null
                        // property; an absent code keeps the 0 placeholder and leaves bit 0 set.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so null is stored rather than
                    // any declared default.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    listCard = nullableListOfCardsAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    pagination = nullablePaginationAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed together with its whole value, so the next
                    // hasNext and selectName start at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading all four keys gives 0xFFFFFFF0, but a missing message leaves bit 1 set,
        // giving 0xFFFFFFF2, so the else branch passes that mask and a null marker to the
        // synthetic constructor.
        if (mask == 0xFFFFFFF0.toInt()) {
            // Every field was present, so the constructor can be invoked directly
            @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
            return SectionFeedResponse(
                    code = code!!,
                    message = message,
                    listCard = listCard,
                    pagination = pagination
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing fields get
            // their default values
            @Suppress("DEPRECATION_ERROR")
            val localConstructor: Constructor<SectionFeedResponse> = this.constructorRef ?:
                    SectionFeedResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java,
                        List::class.java, Pagination::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the synthetic constructor with the arguments it expects
            return localConstructor.newInstance(
                    code,
                    message,
                    listCard,
                    pagination,
                    mask,
                    null
            )
        }
    }

    /**
     * Rejects a null value. For any other value all four keys are written, including those that
     * hold null, and the writer's own settings decide whether null entries are kept.
     */
    override fun toJson(writer: JsonWriter, value: SectionFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableListOfCardsAdapter.toJson(writer, value.listCard)
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
