/*
 * Reads and writes ArticleSponsor as a JSON object with text and url keys. While reading, each
 * recognised key clears its own bit of mask0 and unknown keys are skipped. A mask with both bits
 * cleared goes straight to the primary constructor; any other mask goes to the reflectively found
 * default-argument constructor, cached in constructorRef, which fills the missing property with an
 * empty string. toJson always emits both keys.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ArticleSponsorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleSponsor>() {
    /**
     * Index 0 is text and index 1 is url; these indexes select the mask bits and the constructor
     * argument positions below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<ArticleSponsor>? = null

    /**
     * The capacity 36 equals the result length: 21 prefix characters, 14 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ArticleSponsor").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleSponsor {
        var text: String? = null
        var url: String? = null
        // Starting at -1 marks both properties absent until their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // A JSON null is kept as null, and the bit is cleared, so the empty-string
                    // default does not replace it.
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared. With only text present mask0 is 0xfffffffe, bit 1
        // stays set, and url becomes an empty string.
        if (mask0 == (0xfffffffc).toInt()) {
            // Every parameter was read, so the primary constructor can be used directly.
            return ArticleSponsor(
                text = text,
                url = url
            )

        } else {
            // Some parameters were absent, so the synthetic defaults constructor fills them in
            // according to the bits still set in 'mask0'.
            val localConstructor = constructorRef ?: ArticleSponsor::class
                    .java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Passes the mask so the constructor swaps in defaults for set bits, and null for the
            // marker parameter.
            return localConstructor.newInstance(
                text, // 0
                url, // 1
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null, then writes text and url in that order.
     */
    override fun toJson(writer: JsonWriter, value: ArticleSponsor?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
