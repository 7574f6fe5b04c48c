/*
 * Converts between JSON objects with the keys "keywords" and "provider" and Sentiment. fromJson
 * reads both keys through one nullable string adapter, skips unknown keys and clears a mask bit
 * for each key found. If both keys were found, it calls the primary constructor. Otherwise it uses
 * a cached, reflected defaults constructor so that missing fields become empty strings. toJson
 * writes both keys.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentimentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sentiment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keywords", "provider")

    /**
     * Shared by both keys. The "keywords" argument only names it for lookup messages, and it reads
     * "provider" too.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "keywords"
    )

    @Volatile
    private var constructorRef: Constructor<Sentiment>? = null

    /**
     * The 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "Sentiment" and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Sentiment").append(')')
    }

    override fun fromJson(reader: JsonReader): Sentiment {
        var localReader = reader
        localReader.beginObject()
        var keywords: String? = null
        var provider: String? = null
        // Bit 1 is cleared for keywords and bit 2 for provider. With both present, -1 becomes -4.
        var mask: Int = -1
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    keywords = nullableStringAdapter.fromJson(localReader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    provider = nullableStringAdapter.fromJson(localReader)
                    mask = mask and 2.inv()
                }
            }
        }
        localReader.endObject()
        // All properties present: no defaults needed
        if (mask == -4) {
            return Sentiment(keywords, provider)
        }
        // For example, with only "provider" present the mask is -3; bit 1 stays set, so keywords
        // takes its default.
        var localConstructor: Constructor<Sentiment>? = constructorRef
        return if (localConstructor == null) {
            localConstructor =
                Sentiment::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }.newInstance(keywords, provider, mask, null)
    }

    /**
     * A null argument throws; nulls inside the object are written through the string adapter as
     * they are.
     */
    override fun toJson(writer: JsonWriter, sentiment: Sentiment?) {
        if (sentiment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, sentiment.keywords)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, sentiment.provider)
        writer.endObject()
    }
}
