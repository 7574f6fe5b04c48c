/*
 * Converts PdfData to and from JSON with Moshi, reading the keys pageName, pageSha256, thumbnail
 * and coverImage. fromJson clears one mask bit for each key seen. It builds through the public
 * constructor when all four keys appeared, and otherwise through a cached reflective defaults
 * constructor. toJson writes every key in a fixed order, and the three FileData values share one
 * child adapter.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PdfDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PdfData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageName",
        "pageSha256", "thumbnail", "coverImage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "pageName")

    /**
     * One nullable adapter serves all three FileData properties, and JSON null is accepted for
     * each.
     */
    private val nullableFileDataAdapter: JsonAdapter<FileData?> = moshi.adapter(FileData::class.java,
        emptySet(), "pageData")

    @Volatile
    private var constructorRef: Constructor<PdfData>? = null

    override fun fromJson(reader: JsonReader): PdfData {
        var pageName: String? = null
        var pageData: FileData? = null
        var thumbnailData: FileData? = null
        var coverImage: FileData? = null
        // Bit 0 tracks pageName and bits 1 to 3 track the FileData keys; a bit still set after the
        // loop marks a property left at its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageName = stringAdapter.fromJson(reader)
                    // Only pageName rejects an explicit null; the FileData keys keep null.
                    if (pageName == null) {
                        throw Util.unexpectedNull("pageName", "pageName", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pageData = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    thumbnailData = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    coverImage = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PdfData(
                pageName as String,
                pageData,
                thumbnailData,
                coverImage
            )
        } else {
            // Example: an object holding only pageName clears bit 0 alone, giving mask0
            // 0xfffffffe, so all three FileData parameters take their null default.
            val localConstructor = constructorRef ?: PdfData::class.java.getDeclaredConstructor(
                    String::class.java,
                    FileData::class.java,
                    FileData::class.java,
                    FileData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return localConstructor.newInstance(pageName, pageData, thumbnailData,
                    coverImage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PdfData?) {
        // A null value throws instead of writing JSON null; the message points to nullSafe for
        // nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageName")
        stringAdapter.toJson(writer, value_.pageName)
        writer.name("pageSha256")
        nullableFileDataAdapter.toJson(writer, value_.pageData)
        writer.name("thumbnail")
        nullableFileDataAdapter.toJson(writer, value_.thumbnailData)
        writer.name("coverImage")
        nullableFileDataAdapter.toJson(writer, value_.coverImage)
        writer.endObject()
    }

    /**
     * 29 matches the length of the built text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PdfData").append(')')
    }
}
