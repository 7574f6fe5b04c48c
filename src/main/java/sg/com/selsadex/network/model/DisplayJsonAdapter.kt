/*
 * Converts between Display values and JSON objects holding its six keys, with one Boolean adapter
 * shared by the five flags and a String adapter for type. fromJson tracks which keys appeared in a
 * six-bit mask, rejects explicit nulls and skips unknown keys. When all six keys are present it
 * uses the primary constructor; otherwise a cached reflective constructor receives the mask so
 * Display's own defaults fill the gaps. toJson writes all six keys in declaration order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for the data class [Display].
 *
 * @see JsonAdapter
 * @see Moshi
 */
class DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Display>() {
    /**
     * Positions 0 to 5 match the branches in fromJson and the mask bits that those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleMedia", "comment",
        "type", "brandedContent", "sponsoredContent", "updatedTimestamp")

    /**
     * One instance serves all five flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
        emptySet(), "articleMedia")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Looked up the first time an object lacks a key, then reused; volatile so the stored
     * reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Display>? = null

    /**
     * Returns a description of this adapter naming the modeled type.
     */
    override fun toString(): String = buildString(29) {
        // The capacity of 29 is the exact length of the resulting text.
        append("GeneratedJsonAdapter(").append("Display").append(')') }

    /**
     * Reads and converts a [JsonReader] to a [Display].
     *
     * @param reader [JsonReader] The reader to read from.
     * @return [Display] The converted data class.
     */
    override fun fromJson(reader: JsonReader): Display {
        // These starting values matter only when their key is present; when a bit stays set, the
        // defaults constructor replaces the matching argument with Display's default.
        var articleMedia: Boolean? = false
        var comment: Boolean? = false
        var type: String? = null
        var brandedContent: Boolean? = false
        var sponsoredContent: Boolean? = false
        // Starts as false even though Display defaults updatedTimestamp to true; the default still
        // wins when the key is absent because bit 5 stays set.
        var updatedTimestamp: Boolean? = false
        // Equals -1, so every bit is set before any key is read.
        var mask0 = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    articleMedia = this.booleanAdapter.fromJson(reader)
                    // An explicit null fails the read; only a missing key falls back to a default.
                    if (articleMedia == null) {
                        throw Util.unexpectedNull("articleMedia", "articleMedia", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comment = this.booleanAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    brandedContent = this.booleanAdapter.fromJson(reader)
                    if (brandedContent == null) {
                        throw Util.unexpectedNull("brandedContent", "brandedContent", reader)
                    }
                    // This branch and the next two clear bits 3, 4 and 5 in turn.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sponsoredContent = this.booleanAdapter.fromJson(reader)
                    if (sponsoredContent == null) {
                        throw Util.unexpectedNull("sponsoredContent", "sponsoredContent", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    updatedTimestamp = this.booleanAdapter.fromJson(reader)
                    if (updatedTimestamp == null) {
                        throw Util.unexpectedNull("updatedTimestamp", "updatedTimestamp", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so this holds only when each of the six
        // keys was read at least once.
        if (mask0 == 0xffffffc0.toInt()) {
            return Display(
                articleMedia!!,
                comment!!,
                type as String,
                brandedContent!!,
                sponsoredContent!!,
                updatedTimestamp!!
            )
        }

        // Example: {"type":"video"} leaves mask 0xfffffffb. Only bit 2 is clear, so type becomes
        // "video", updatedTimestamp becomes true and the other four flags become false from
        // Display's defaults. The trailing Integer.TYPE is the mask, and the marker argument is
        // passed as null.
        val constructor = this.constructorRef ?:
            Display::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE, String::class.java, java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(
            articleMedia,
            comment,
            type,
            brandedContent,
            sponsoredContent,
            updatedTimestamp,
            mask0,
            null
        )
    }

    /**
     * Writes a Kotlin object serialized into JSON using [JsonWriter].
     *
     * @param writer [JsonWriter] The writer to write to.
     * @param value_ [Display] The data class to write.
     */
    override fun toJson(writer: JsonWriter, value_: Display?) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written every time, including values equal to their defaults, so the
        // output always has the full set.
        writer.beginObject()
        writer.name("articleMedia")
        this.booleanAdapter.toJson(writer, value_.articleMedia)

        writer.name("comment")
        this.booleanAdapter.toJson(writer, value_.comment)

        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)

        writer.name("brandedContent")
        this.booleanAdapter.toJson(writer, value_.brandedContent)

        writer.name("sponsoredContent")
        this.booleanAdapter.toJson(writer, value_.sponsoredContent)

        writer.name("updatedTimestamp")
        this.booleanAdapter.toJson(writer, value_.updatedTimestamp)

        writer.endObject()
    }
}
