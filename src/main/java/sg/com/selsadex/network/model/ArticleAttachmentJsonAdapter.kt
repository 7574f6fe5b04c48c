/*
 * Converts ArticleAttachment to and from a JSON object with the string keys "name" and "url",
 * reading and writing both through one String adapter taken from the given Moshi. While reading,
 * fromJson records which keys appeared in a bit mask. When both keys appear, it calls the
 * constructor directly. Otherwise it passes the mask to a constructor found by reflection, which
 * is looked up once and then cached.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ArticleAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleAttachment>() {
    /**
     * The order of these keys sets the selectName results: 0 means "name", 1 means "url", and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<ArticleAttachment>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ArticleAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleAttachment {
        var name: String? = null
        var url: String? = null

        reader.beginObject()
        // Every bit starts set, and each bit is cleared when its key is read: bit 0 for name and
        // bit 1 for url.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A present key holding JSON null throws here, while an absent key only leaves
                    // its mask bit set.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0b01.inv()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask = mask and 0b10.inv()
                }
            }
        }
        reader.endObject()

        // FAST PATH:
        // de-null everything, and then check if we ended up with all bits set
        if (mask == -4) {
            // For example, reading both keys gives -1 and ~1 and ~2 = -4, so both locals are
            // non-null and these casts succeed.
            return ArticleAttachment(name as String, url as String)
        }

        // SLOW PATH:
        // Fall back to Reflection
        val localConstructor = constructorRef ?: ArticleAttachment::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }

        // The extra Int receives the mask, whose still-set bits mark the absent keys. The marker
        // argument is passed as null.
        return localConstructor.newInstance(
            name,
            url,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArticleAttachment?,
    ) {
        if (value == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, in the order name then url.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name,
        )

        writer.name("url")
        stringAdapter.toJson(
            writer,
            value.url,
        )
        writer.endObject()
    }
}
