/*
 * Reads and writes SectionFooterData as a JSON object with the keys title, text and link. fromJson
 * tracks which keys appeared in mask0. It calls the plain constructor when all three were present,
 * and otherwise calls a cached reflected constructor that applies the Kotlin defaults.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionFooterDataJsonAdapter(moshi: Moshi) : JsonAdapter<SectionFooterData>() {
    /**
     * The indices 0 title, 1 text and 2 link match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "link")

    /**
     * One String adapter serves both title and text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<SectionFooterData>? = null

    /**
     * A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SectionFooterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 + 17 + 1 gives the capacity of 39.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SectionFooterData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SectionFooterData {
        var title: String? = null
        var text: String? = null
        var link: Link? = null
        // Bits 1, 2 and 4 are cleared as title, text and link are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Every field is non-null, so an explicit JSON null throws instead of falling
                    // back to a default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped so the next name can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has exactly the three low bits clear, meaning every key arrived.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SectionFooterData(title as String, text as String, link as Link)
        } else {
            // If text and link are missing, mask0 is 0xFFFFFFFE, and bits 2 and 4 tell the
            // constructor to use "" and Link() for them.
            val localConstructor: Constructor<SectionFooterData> = this.constructorRef ?: SectionFooterData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Link::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(title, text, link, mask0, null)
        }
    }
}
