/*
 * Reads and writes SectionFooterData as a JSON object with the keys title, text and link, using
 * one shared string adapter for both text fields and a Link adapter from Moshi. fromJson tracks
 * the keys it sees in a bit mask. When all three appeared it uses the plain constructor; otherwise
 * it uses a reflective defaults constructor cached in constructorRef. toJson emits the three keys
 * in the same order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionFooterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionFooterData>() {
    /**
     * selectName returns 0, 1 or 2 according to this list, and the when branches rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
        "link"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java,
            emptySet(), "link")

    /**
     * Filled in for the first object that is missing a key, then reused for later ones.
     */
    @Volatile
    private var constructorRef: Constructor<SectionFooterData>? = null

    /**
     * The capacity of 39 matches the result: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SectionFooterData").append(')') }

    override fun fromJson(reader: JsonReader): SectionFooterData {
        var title: String? = null
        var text: String? = null
        var link: Link? = null
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so title ends up null rather than the
                    // class default of an empty string.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown name and its entire value so the loop stays aligned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only title and link are present, bits 0 and 2 are cleared, giving
        // 0xFFFFFFFA. Bit 1 stays set, so text gets its declared default through the synthetic
        // constructor.
        if (mask == 0xFFFFFFF8.toInt()) {
            // Every field was present, so the constructor can be invoked directly
            @Suppress("UNCHECKED_CAST")
            return SectionFooterData(
                    title = title,
                    text = text,
                    link = link
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing fields get
            // their default values
            val localConstructor: Constructor<SectionFooterData> = this.constructorRef ?:
                    SectionFooterData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Link::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the synthetic constructor with the arguments it expects
            return localConstructor.newInstance(
                    title,
                    text,
                    link,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SectionFooterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
