/*
 * Converts Sentiment to and from a JSON object holding keywords and provider, with one String
 * adapter shared by both. fromJson tracks the keys it read in a bitmask. It calls the direct
 * constructor when both keys arrived, or else a cached reflective default-argument constructor, so
 * missing keys become empty strings.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SentimentJsonAdapter(moshi: Moshi) : JsonAdapter<Sentiment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keywords", "provider")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "keywords")

    @Volatile
    private var constructorRef: Constructor<Sentiment>? = null

    override fun fromJson(reader: JsonReader): Sentiment {
        // Reading keywords clears bit 0 and reading provider clears bit 1; any bit still set marks
        // a parameter left to its default.
        var mask = -1
        reader.beginObject()
        var keywords: String? = null
        var provider: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws rather than yielding the empty default, and a repeated
                    // key keeps the last value.
                    keywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared, so both variables hold strings and the casts
        // succeed.
        if (mask == 0xfffffffc.toInt()) {
            return Sentiment(
                keywords as String,
                provider as String
            )
        }
        // Example: only keywords present leaves mask 0xFFFFFFFE, so provider becomes "" and the
        // null passed for it is ignored; the constructor found here is stored in constructorRef
        // for later calls.
        return (constructorRef ?: Sentiment::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }).newInstance(
            keywords,
            provider,
            mask,
            null
        )
    }

    /**
     * Both keys are always written, even when their values are empty; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: Sentiment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keywords")
        stringAdapter.toJson(writer, value.keywords)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Sentiment)"
    }


}
