/*
 * Converts PdfBundle to and from JSON with Moshi, mapping the keys date, interactiveZip,
 * classifiedXml and pdfs onto the class properties. fromJson hands each value to a child adapter
 * built once in the constructor and records in a bit mask which keys appeared. When all four keys
 * were seen, it calls the public constructor. Otherwise it calls a cached reflective defaults
 * constructor that fills in the missing ones. toJson writes all four keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PdfBundleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PdfBundle>() {
    /**
     * selectName returns the position in this list, so the order here must match branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "interactiveZip", "classifiedXml", "pdfs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullableFileDataAdapter: JsonAdapter<FileData?> =
            moshi.adapter(FileData::class.java, emptySet(), "interactiveData")

    private val listOfPdfSectionAdapter: JsonAdapter<List<PdfSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PdfSection::class.java),
                    emptySet(), "listPdf")

    /**
     * Volatile so one thread's lookup is seen by others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PdfBundle>? = null

    override fun fromJson(reader: JsonReader): PdfBundle {
        var date: String? = null
        var interactiveData: FileData? = null
        var classifiedXmlData: FileData? = null
        var listPdf: List<PdfSection>? = null
        // Starts with every bit set, and reading key i clears bit i, so a low bit still set
        // afterwards marks a property that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed and ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    // An explicit JSON null for date is rejected, while a missing date falls back
                    // to the empty default.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    interactiveData = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    classifiedXmlData = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    listPdf = listOfPdfSectionAdapter.fromJson(reader)
                    if (listPdf == null) {
                        throw Util.unexpectedNull("listPdf", "pdfs", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present and the null checks passed, so the
        // casts below cannot meet null.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PdfBundle(
                date as String,
                interactiveData,
                classifiedXmlData,
                listPdf as List<PdfSection>
            )
        } else {
            // Example: JSON with only date and pdfs leaves mask0 at 0xfffffff6, so set bits 1 and
            // 2 tell this Kotlin defaults constructor to use null for both FileData properties.
            val localConstructor = constructorRef ?: PdfBundle::class.java.getDeclaredConstructor(
                String::class.java,
                FileData::class.java,
                FileData::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            return localConstructor.newInstance(
                date,
                interactiveData,
                classifiedXmlData,
                listPdf,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PdfBundle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("interactiveZip")
        nullableFileDataAdapter.toJson(writer, value_.interactiveData)
        writer.name("classifiedXml")
        nullableFileDataAdapter.toJson(writer, value_.classifiedXmlData)
        writer.name("pdfs")
        listOfPdfSectionAdapter.toJson(writer, value_.listPdf)
        writer.endObject()
    }

    /**
     * 31 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PdfBundle").append(')')
    }
}
