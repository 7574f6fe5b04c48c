/*
 * Converts ArticleImage objects to and from JSON objects with seventeen string and int fields,
 * using Moshi. fromJson accepts the fields in any order and reads them through the shared string
 * and int adapters. It records which fields it saw in a bitmask. When every field is present it
 * calls the primary constructor; otherwise it reflects onto the defaults constructor and caches it
 * in constructorRef. toJson writes every field back out in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ArticleImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleImage>() {
    /**
     * Name table matched by selectName. A name's index here is both its branch in fromJson and its
     * bit (1 shl index) in mask0, so reordering these strings means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "copyright", "credit",
            "filename", "height", "id", "large", "medium", "name", "orientation", "rotator",
            "source", "square", "thumbnail", "url", "weight", "width")

    /**
     * One String adapter serves all thirteen string fields; "caption" is only the field name
     * handed to Moshi for its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "caption")

    /**
     * Adapter for the primitive int type, shared by height, id, weight and width.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "height")

    /**
     * Reflective defaults constructor, looked up on the first fromJson call that lacks a field and
     * reused afterwards. Volatile so other threads see the stored reference; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleImage>? = null

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(ArticleImage)": 21 + 12 + 1.
     */
    public override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").
            append("ArticleImage").append(')').toString()

    public override fun fromJson(reader: JsonReader): ArticleImage {
        var caption: String? = null
        var copyright: String? = null
        var credit: String? = null
        var filename: String? = null
        // Int fields start at 0, not null, so a missing value can still be unboxed into a
        // primitive slot of the reflective constructor. The field's mask bit then makes the
        // constructor ignore that 0 and use its default.
        var height: Int? = 0
        var id: Int? = 0
        var large: String? = null
        var medium: String? = null
        var name: String? = null
        var orientation: String? = null
        var rotator: String? = null
        var source: String? = null
        var square: String? = null
        var thumbnail: String? = null
        var url: String? = null
        var weight: Int? = 0
        var width: Int? = 0
        // All 32 bits start set, and each field read clears its own bit, from caption at bit 0 to
        // width at bit 16. A bit still set afterwards marks a field that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are ignored together with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with the field's name rather than stored.
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
                    caption = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("caption", "caption", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    copyright = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("copyright", "copyright", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    credit = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("credit", "credit", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    filename = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filename", "filename", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    height = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("height", "height", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    large = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("large", "large", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    medium = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("medium", "medium", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    orientation = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orientation", "orientation", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    rotator = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rotator", "rotator", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    source = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    square = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("square", "square", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    weight = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    width = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("width", "width", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // With all 17 bits cleared, mask0 is -1 with its low 17 bits zero, which is -2^17 =
        // -131072. Every field was therefore read, so the casts and !! below cannot fail.
        if (mask0 == -131072) {
            return ArticleImage(
                    caption as String,
                    copyright as String,
                    credit as String,
                    filename as String,
                    height!!,
                    id!!,
                    large as String,
                    medium as String,
                    name as String,
                    orientation as String,
                    rotator as String,
                    source as String,
                    square as String,
                    thumbnail as String,
                    url as String,
                    weight!!,
                    width!!
            )
        } else {
            // Reaching here means at least one field was missing, so its constructor default has
            // to be applied.
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic defaults constructor takes the 17 field types, then an int
                // bitmask whose set bits select defaults, then the marker parameter.
                constructorRef = ArticleImage::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // mask0 is passed as that bitmask. For example, if only width was absent, mask0 is
            // -131072 + 0x10000 = -65536. Bit 16 is set, so width takes its default and the 0
            // passed for it is ignored. Bits above 16 match no parameter, and the trailing null
            // fills the marker slot.
            return constructorRef.newInstance(caption, copyright, credit, filename, height, id, large,
                    medium, name, orientation, rotator, source, square, thumbnail, url, weight, width,
                    mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ArticleImage?) {
        // Null input is refused instead of being written as JSON null; the message points callers
        // to nullSafe() when they need that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as options, including fields that still hold
        // default values.
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)

        writer.name("copyright")
        stringAdapter.toJson(writer, value_.copyright)

        writer.name("credit")
        stringAdapter.toJson(writer, value_.credit)

        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)

        writer.name("height")
        intAdapter.toJson(writer, value_.height)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("large")
        stringAdapter.toJson(writer, value_.large)

        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("orientation")
        stringAdapter.toJson(writer, value_.orientation)

        writer.name("rotator")
        stringAdapter.toJson(writer, value_.rotator)

        writer.name("source")
        stringAdapter.toJson(writer, value_.source)

        writer.name("square")
        stringAdapter.toJson(writer, value_.square)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)

        writer.name("width")
        intAdapter.toJson(writer, value_.width)

        writer.endObject()
    }
}
