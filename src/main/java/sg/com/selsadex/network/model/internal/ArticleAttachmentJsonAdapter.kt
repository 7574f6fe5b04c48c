/*
 * Reads and writes ArticleAttachment as a JSON object with name and url string fields. fromJson
 * skips unknown names and clears one mask bit for each known name it sees. It then calls the
 * constructor directly, or, when a name was absent, calls the Kotlin defaults constructor, which
 * is found by reflection and cached in constructorRef, so absent fields get their empty-string
 * defaults. toJson always writes both names.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleAttachment>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "url",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<ArticleAttachment>? = null

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ArticleAttachment").append(')')
        }

    override fun fromJson(reader: JsonReader): ArticleAttachment {
        var name: String? = null
        var url: String? = null
        // Bit 0 tracks name and bit 1 tracks url. Reading a name clears its bit even when the
        // value is JSON null, so that field stays null instead of becoming the empty default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1
                -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, so that hasNext and selectName move on
                    // to the next name.
                    reader.skipValue()
                    continue
                }

                0
                -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1
                -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // When both names are read, the mask is 0xfffffffc. Example: an object with only name
        // leaves the mask at 0xfffffffe; bit 1 is still set, so url takes its default, an empty
        // string.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set
            return ArticleAttachment(
                name = name,
                url = url,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ArticleAttachment> =
                this.constructorRef ?: ArticleAttachment::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The mask marks which arguments the defaults constructor replaces, and the final null
            // fills its marker parameter.
            return localConstructor.newInstance(
                name,
                url,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArticleAttachment?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
