/*
 * Converts between JSON objects and PdfSection with Moshi, mapping the JSON key epaper to the
 * listPdf property. fromJson reads each known key into a local variable and clears that key's mask
 * bit. When all three keys were seen, it calls the constructor directly. Otherwise it calls a
 * cached synthetic defaults constructor with the mask, so absent keys take their declared
 * defaults.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PdfSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PdfSection>() {
    /**
     * The order of these keys sets the indices returned by selectName, and those indices must
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "name", "epaper")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    private val listOfPdfDataAdapter: JsonAdapter<List<PdfData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PdfData::class.java), emptySet(),
            "listPdf")

    /**
     * The constructor is filled on the first decode that lacks a key and reused afterwards; the
     * field is volatile so that other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PdfSection>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PdfSection").append(')')
    }

    override fun fromJson(reader: JsonReader): PdfSection {
        var displayName: String? = null
        var name: String? = null
        var listPdf: List<PdfData>? = null
        // Bits 1, 2 and 4 track displayName, name and epaper; a set bit means the key is still
        // missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving the property null.
                    displayName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayName", "displayName", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    listPdf = listOfPdfDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("listPdf", "epaper", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits were cleared. For example, JSON holding only name gives -1
        // and not 2, which is -3, so displayName and listPdf fall back to their defaults through
        // reflection.
        if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return PdfSection(
                displayName!!,
                name!!,
            listPdf!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PdfSection> = this.constructorRef ?:
                    PdfSection::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask passes which parameters to default, and null fills the marker parameter.
            return localConstructor.newInstance(
                displayName,
                name,
                listPdf,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PdfSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        // The list is written back under epaper, not under the property name, so output matches
        // the input format.
        writer.name("epaper")
        listOfPdfDataAdapter.toJson(writer, value_.listPdf)

        writer.endObject()
    }
}
