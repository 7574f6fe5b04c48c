/*
 * Reads and writes PodcastEpisodeData as a JSON object with nine named members, using Moshi's
 * string, double and long adapters for the values. fromJson walks the object once and matches each
 * name against a fixed options table. It stores each value in a local and clears that member's bit
 * in a mask. When every member was seen it calls the primary constructor directly; otherwise it
 * passes the mask to Kotlin's synthetic default-argument constructor, which it looks up by
 * reflection and caches in constructorRef. toJson writes all nine members in the same fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastEpisodeData>() {
    /**
     * Order matters here: selectName returns the index of the matched name in this table, and the
     * when branches and mask bits below follow the same order, so index 7 is durationSeconds with
     * bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("omnyClipId",
            "header", "name", "description", "imageUrl", "audioUrl", "shareUrl", "durationSeconds",
            "publishedDate")

    /**
     * Moshi uses the name argument when reporting errors; this one string adapter serves all seven
     * string members.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "omnyClipId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "durationSeconds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "publishedDate")

    /**
     * Holds the reflected default-argument constructor after its first lookup; volatile makes a
     * stored value visible to other threads, and a race between threads only costs an extra
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastEpisodeData>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PodcastEpisodeData").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastEpisodeData {
        var omnyClipId: String? = null
        var header: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var audioUrl: String? = null
        var shareUrl: String? = null
        // These start as non-null placeholders because the reflective call declares these
        // parameters as primitive double and long, where a null argument would fail; an absent
        // member leaves its mask bit set alongside the placeholder.
        var durationSeconds: Double? = 0.0
        var publishedDate: Long? = 0L
        // Starts with all 32 bits set; each member read clears its own bit, so once all nine are
        // read the low nine bits are zero.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their whole value, including
            // nested objects. A repeated name overwrites the earlier value, and its bit is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than stored, so no null string
                    // reaches the constructor; the thrown error names the member and the reader's
                    // path.
                    omnyClipId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("omnyClipId", "omnyClipId", reader)
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    header = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("header", "header", reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x000004.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    mask0 = mask0 and 0x000010.inv()
                }
                5 -> {
                    audioUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("audioUrl", "audioUrl", reader)
                    mask0 = mask0 and 0x000020.inv()
                }
                6 -> {
                    shareUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shareUrl", "shareUrl", reader)
                    mask0 = mask0 and 0x000040.inv()
                }
                7 -> {
                    durationSeconds = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("durationSeconds", "durationSeconds", reader)
                    mask0 = mask0 and 0x000080.inv()
                }
                8 -> {
                    publishedDate = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publishedDate", "publishedDate", reader)
                    mask0 = mask0 and 0x000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 through 8 cleared, meaning every member was present. For
        // example, a payload missing only publishedDate leaves bit 0x100 set, which gives
        // 0xffffff00 and takes the reflective branch. The casts cannot fail here because a cleared
        // bit means the local was assigned a non-null value.
        return if (mask0 == 0xfffffe00.toInt()) {
            PodcastEpisodeData(
                omnyClipId = omnyClipId as String,
                header = header as String,
                name = name as String,
                description = description as String,
                imageUrl = imageUrl as String,
                audioUrl = audioUrl as String,
                shareUrl = shareUrl as String,
                durationSeconds = durationSeconds!!,
                publishedDate = publishedDate!!,
            )
        } else {
            // The synthetic constructor takes the nine values, then the int mask, then a marker
            // parameter, matching the argument order below.
            val localConstructor: Constructor<PodcastEpisodeData> = this.constructorRef ?:
                    PodcastEpisodeData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the constructor which arguments to ignore in favour of their
            // declared defaults; missing strings arrive here as null, and the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                omnyClipId,
                header,
                name,
                description,
                imageUrl,
                audioUrl,
                shareUrl,
                durationSeconds,
                publishedDate,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PodcastEpisodeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written unconditionally, so the output always carries all nine names,
        // even when a value equals its default.
        writer.beginObject()
        writer.name("omnyClipId")
        stringAdapter.toJson(writer, value_.omnyClipId)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("shareUrl")
        stringAdapter.toJson(writer, value_.shareUrl)
        writer.name("durationSeconds")
        doubleAdapter.toJson(writer, value_.durationSeconds)
        writer.name("publishedDate")
        longAdapter.toJson(writer, value_.publishedDate)
        writer.endObject()
    }
}
