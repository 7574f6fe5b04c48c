/*
 * Converts JSON objects to ArticleImage values and back with Moshi, for seventeen known keys.
 * fromJson walks the object once, matching each key against options by index, decoding it with the
 * shared string or int adapter and clearing the matching bit of mask0. After the object closes, a
 * mask with all seventeen low bits cleared means every key arrived and the primary constructor is
 * called. Otherwise the Kotlin default-argument constructor is found by reflection, cached in
 * constructorRef and handed the mask, so absent properties take their declared defaults. toJson
 * writes every property back under the same key names in the same order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ArticleImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleImage>() {
    /**
     * The order of keys here fixes the index selectName returns, and index i owns bit i of mask0;
     * inserting or reordering a key means renumbering the when branches, their masks and the
     * constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "copyright",
        "credit", "filename", "height", "id", "large", "medium", "name", "orientation", "rotator",
        "source", "square", "thumbnail", "url", "weight", "width")

    /**
     * One nullable String adapter serves all thirteen string properties, so a JSON null is
     * accepted for each of them and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    /**
     * Non-nullable Int adapter shared by height, id, weight and width; fromJson turns a null it
     * returns into a JsonDataException through Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    @Volatile
    private var constructorRef: Constructor<ArticleImage>? = null

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the class
     * name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ArticleImage").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleImage {
        var caption: String? = null
        var copyright: String? = null
        var credit: String? = null
        var filename: String? = null
        // The Int locals start at 0, not null, because the reflective call below unboxes them into
        // primitive int parameters, where a null would throw.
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
        // Starts with all 32 bits set; reading key i clears bit i, so any bit still set marks a
        // property absent from the JSON. A repeated key overwrites the earlier value and clears
        // the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its whole value lets objects with extra keys
                    // still parse instead of failing.
                    reader.skipValue()
                }
                0 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    credit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    // A JSON null for an int property fails here rather than falling back to the
                    // default; only a missing key gets the default.
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and (0xffffffdf).toInt()
                }
                6 -> {
                    large = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffbf).toInt()
                }
                7 -> {
                    medium = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffff7f).toInt()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffeff).toInt()
                }
                9 -> {
                    orientation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffdff).toInt()
                }
                10 -> {
                    rotator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffbff).toInt()
                }
                11 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffff7ff).toInt()
                }
                12 -> {
                    square = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffefff).toInt()
                }
                13 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffdfff).toInt()
                }
                14 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffbfff).toInt()
                }
                15 -> {
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                        "weight", reader)
                    mask0 = mask0 and (0xffff7fff).toInt()
                }
                16 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                    mask0 = mask0 and (0xfffeffff).toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 has bits 0 to 16 cleared, one per key. Example: JSON holding only caption and
        // id gives -1 and 0xfffffffe and 0xffffffdf = 0xffffffde, so the else branch runs with
        // fifteen of the low bits still set.
        if (mask0 == (0xfffe0000).toInt()) {
            // Every parameter was read, so the primary constructor can be used directly.
            val result = ArticleImage(
                caption = caption,
                copyright = copyright,
                credit = credit,
                filename = filename,
                height = height!!,
                id = id!!,
                large = large,
                medium = medium,
                name = name,
                orientation = orientation,
                rotator = rotator,
                source = source,
                square = square,
                thumbnail = thumbnail,
                url = url,
                weight = weight!!,
                width = width!!
            )

            return result
        } else {
            // Some parameters were absent, so the synthetic defaults constructor fills them in
            // according to the bits still set in 'mask0'.
            val localConstructor = constructorRef ?: ArticleImage::class
                    .java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Arguments follow the constructor's parameter order, then the mask and a null for the
            // marker parameter; any argument whose bit is still set is ignored and replaced by
            // that property's default.
            val result = localConstructor.newInstance(
                caption, // 0
                copyright, // 1
                credit, // 2
                filename, // 3
                height, // 4
                id, // 5
                large, // 6
                medium, // 7
                name, // 8
                orientation, // 9
                rotator, // 10
                source, // 11
                square, // 12
                thumbnail, // 13
                url, // 14
                weight, // 15
                width, // 16
                mask0,
                null
            )

            return result
        }
    }

    /**
     * Writes all seventeen keys on every call; whether a null string property appears as null or
     * is left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ArticleImage?): Unit {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value.filename)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("large")
        nullableStringAdapter.toJson(writer, value.large)
        writer.name("medium")
        nullableStringAdapter.toJson(writer, value.medium)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("orientation")
        nullableStringAdapter.toJson(writer, value.orientation)
        writer.name("rotator")
        nullableStringAdapter.toJson(writer, value.rotator)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("square")
        nullableStringAdapter.toJson(writer, value.square)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
