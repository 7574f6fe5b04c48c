/*
 * Reads and writes CardSizes as a JSON object with the keys regular and compact, sharing one
 * String adapter for both. fromJson tracks which keys appeared in a bit mask. It uses the plain
 * constructor only when both keys appeared, and otherwise a cached reflective constructor that
 * applies the empty-string defaults.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardSizesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardSizes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("regular",
            "compact")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "regular")

    @Volatile
    private var constructorRef: Constructor<CardSizes>? = null

    override fun toJson(writer: JsonWriter, value_: CardSizes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regular")
        stringAdapter.toJson(writer, value_.regular)

        writer.name("compact")
        stringAdapter.toJson(writer, value_.compact)

        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CardSizes").append(')')
    }

    override fun fromJson(reader: JsonReader): CardSizes? {
        var regular: String? = null
        var compact: String? = null
        // The key regular clears bit 0x1 and compact clears 0x2. Both present gives 0xFFFFFFFC,
        // while only regular gives 0xFFFFFFFE and goes to the reflective branch.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for either key fails with an exception naming it, rather than
                    // falling back to the empty default.
                    regular = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regular",
                            "regular", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    compact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compact",
                            "compact", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CardSizes(
                    regular = regular as String,
                    compact = compact as String
            )
        } else {
            // An absent key is passed as null, and its still-set bit makes the constructor use the
            // empty string instead. The constructor is looked up once and cached in
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CardSizes> = this.constructorRef ?:
            CardSizes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                    regular,
                    compact,
                    mask0,
                    null
            )
        }
    }
}
