/*
 * Converts ShowPodcastApiData to and from a JSON object with seven string keys, reading and
 * writing all of them through one shared nullable String adapter. fromJson clears one mask bit for
 * each key it sees. When any key is missing, it builds the object through the cached
 * default-argument constructor so those fields keep their empty-string defaults. toJson writes the
 * seven names in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ShowPodcastApiDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShowPodcastApiData>() {
    /**
     * Each name's index here matches the when branch number in fromJson and the mask bit that
     * branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "image", "audio", "duration", "durationReadable", "date")
    /**
     * One adapter serves all seven fields; its last argument is the property name Moshi uses when
     * it reports a problem.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorCache: Constructor<ShowPodcastApiData>? = null
    override fun fromJson(reader: JsonReader): ShowPodcastApiData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var audio: String? = null
        var duration: String? = null
        var durationReadable: String? = null
        var date: String? = null
        // Bit n stays set until key n is read. A key present with a JSON null still clears its
        // bit, so that field becomes null rather than an empty string.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, including nested
                    // objects, so the loop moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    audio = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    duration = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    durationReadable = stringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys appeared. With only title
        // and audio present, mask is -1 and -2 and -9 = -10, so the other five fields take an
        // empty string.
        return if (mask == -128) {
            ShowPodcastApiData(
                title = title,
                description = description,
                image = image,
                audio = audio,
                duration = duration,
                durationReadable = durationReadable,
                date = date,
            )
        } else {
            // Seven String parameters, an int mask and the marker match the constructor Kotlin
            // provides for default arguments. The lookup runs only while the cache is empty.
            val localConstructor: Constructor<ShowPodcastApiData> = this.constructorCache
                ?: ShowPodcastApiData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@ShowPodcastApiDataJsonAdapter.constructorCache = this
                }
            localConstructor.newInstance(
                title,
                description,
                image,
                audio,
                duration,
                durationReadable,
                date,
                mask,
                null
            )
        }
    }

    /**
     * Null field values go to the string adapter like any others; whether they appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ShowPodcastApiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("audio")
        stringAdapter.toJson(writer, value.audio)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("durationReadable")
        stringAdapter.toJson(writer, value.durationReadable)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShowPodcastApiData").append(')')
    }
}
