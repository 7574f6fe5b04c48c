/*
 * Reads and writes ArticlePodcast as a JSON object holding provider and url strings. Each field
 * found clears one bit of mask0. A fully populated object is built with the normal constructor. A
 * partial one goes through a reflective defaults constructor, which is cached after the first
 * lookup.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ArticlePodcastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlePodcast>() {
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "provider")

    @Volatile
    private var constructorRef: Constructor<ArticlePodcast>? = null

    /**
     * Capacity 36 matches "GeneratedJsonAdapter(ArticlePodcast)": 21 + 14 + 1.
     */
    public override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").
            append("ArticlePodcast").append(')').toString()

    public override fun fromJson(reader: JsonReader): ArticlePodcast {
        var provider: String? = null
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field throws with the field's name; unknown keys were
                    // skipped above, and a repeated key keeps its last value.
                    provider = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("provider", "provider", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both provider and url were read.
        if (mask0 == -4) {
            return ArticlePodcast(provider as String, url as String)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = ArticlePodcast::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // If only provider was read, mask0 is -2 with bit 1 still set. The constructor then
            // uses url's empty-string default while taking provider from the JSON; the null fills
            // the marker slot.
            return constructorRef.newInstance(provider, url, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ArticlePodcast?) {
        // Null values throw rather than being written as JSON null; wrap the adapter with
        // nullSafe() to emit null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
