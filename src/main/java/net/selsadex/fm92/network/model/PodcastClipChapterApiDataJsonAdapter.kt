/*
 * Converts PodcastClipChapterApiData to and from a JSON object with the keys title and start, both
 * handled by one String adapter. fromJson marks each key it sees by clearing a bit in a mask. If
 * both keys appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor through reflection, so that fields whose keys were missing keep their declared
 * default of an empty string. That constructor is looked up once and cached in a volatile field
 * for later calls.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PodcastClipChapterApiDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastClipChapterApiData>() {
    /**
     * Option indexes follow this order: 0 is title and 1 is start, matching the branches in
     * fromJson, so reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "start")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "name")

    @Volatile
    private var constructorRef: Constructor<PodcastClipChapterApiData>? = null

    public override fun fromJson(reader: JsonReader): PodcastClipChapterApiData {
        var name: String? = null
        var time: String? = null
        // All bits start set; bit 0 stands for title and bit 1 for start, and each is cleared only
        // when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values, so extra JSON fields are
                    // ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe; an explicit JSON null still clears
                    // the bit and stores null rather than the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    time = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Equal only when both low bits are cleared, meaning both keys were present; for example,
        // title alone leaves 0xfffffffe and takes the reflection branch.
        if (mask == 0xfffffffc.toInt()) {
            return PodcastClipChapterApiData(
                name = name,
                time = time,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PodcastClipChapterApiData> =
                this.constructorRef ?: PodcastClipChapterApiData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask tell the defaults constructor which parameters to replace with
            // their defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(name, time, mask, null)
        }
    }

    /**
     * Always writes both keys in the order title then start, passing each value, null included, to
     * the String adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: PodcastClipChapterApiData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.name)
        writer.name("start")
        stringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PodcastClipChapterApiData").append(')')
    }
}
