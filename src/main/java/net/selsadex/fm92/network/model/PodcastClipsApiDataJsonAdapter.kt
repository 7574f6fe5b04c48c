/*
 * Converts PodcastClipsApiData to and from JSON with Moshi, handing each field to a shared adapter
 * for its type. fromJson walks the object once, storing each known key in a local and clearing
 * that key's bit in a mask; it skips unknown keys. If every key appeared, it calls the normal
 * constructor. Otherwise it uses the default-arguments constructor, found by reflection once and
 * then cached, so missing fields take the class defaults.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastClipsApiDataJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastClipsApiData>() {
    /**
     * The order here fixes the index selectName returns, and so the bit each key clears: id is
     * index 0 and bit 1, playlist_ids is index 14 and bit 16384.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
        "description_html", "image", "chapters", "podcast_id", "audio_url", "web_url", "share_url",
        "published_utc", "published_date", "duration_seconds", "duration_readable",
        "playlist_ids")

    /**
     * One String adapter serves all twelve string fields; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "omnyId")

    /**
     * Built for the parameterized List type, so Moshi's adapter for PodcastClipChapterApiData
     * reads each chapter element.
     */
    private val chaptersAdapter: JsonAdapter<List<PodcastClipChapterApiData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PodcastClipChapterApiData::class.java), emptySet(), "chapters")

    /**
     * Unlike the string and list fields, duration is a non-null Double, so fromJson checks this
     * adapter's result for null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "duration")

    private val playlistIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "playlistIds")

    @Volatile
    private var constructorCache: Constructor<PodcastClipsApiData>? = null

    override fun fromJson(reader: JsonReader): PodcastClipsApiData {
        var omnyId: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var chapters: List<PodcastClipChapterApiData>? = null
        var podcastId: String? = null
        var audioUrl: String? = null
        var webUrl: String? = null
        var shareUrl: String? = null
        var publishedDate: String? = null
        var publishedDateReadable: String? = null
        // Starts at 0.0 rather than null, so passing it to the primitive double parameter cannot
        // fail when duration_seconds is absent; then bit 12 stays set and the class default is
        // used anyway.
        var duration: Double? = 0.0
        var durationReadable: String? = null
        var playlistIds: List<String>? = null

        reader.beginObject()
        // All bits start set, meaning every parameter still wants its default; each key found
        // clears only its own bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped together with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    omnyId = stringAdapter.fromJson(reader) // omnyId
                    // A key present with JSON null still clears its bit, so the property ends up
                    // null rather than the empty-string default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) // name
                    mask = mask and 2.inv()
                }

                2 -> {
                    slug = stringAdapter.fromJson(reader) // slug
                    mask = mask and 4.inv()
                }

                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    chapters = chaptersAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    podcastId = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    audioUrl = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    webUrl = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    publishedDate = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    publishedDateReadable = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    duration = doubleAdapter.fromJson(reader) // duration

                    // A JSON null cannot become the non-null duration, so it fails with an error
                    // naming both the property and the JSON key.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration",
                            "duration_seconds", reader)
                    }

                    mask = mask and 4096.inv()
                }

                13 -> {
                    durationReadable = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    playlistIds = playlistIdsAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
            }
        }

        reader.endObject()

        // -32768 is -1 with the low fifteen bits cleared, which happens only when all fifteen keys
        // were read, so no defaults are needed. For example, JSON with only id and name leaves
        // mask at -4 and takes the else branch.
        if (mask == -32768) {
            //noinspection ConstantConditions
            return PodcastClipsApiData(omnyId, name, slug, description, imageUrl,
                chapters, podcastId, audioUrl, webUrl, shareUrl, publishedDate,
                publishedDateReadable, duration!!, durationReadable, playlistIds)
        } else {
            var localConstructor: Constructor<PodcastClipsApiData>? = this.constructorCache
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the fifteen properties, then the
                // int mask and a marker parameter; duration is a primitive double there.
                localConstructor = PodcastClipsApiData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorCache = localConstructor
            }
            // Each set bit in mask makes the constructor ignore the passed value and use that
            // property's default instead. With mask -4, only omnyId and name come from the JSON.
            // The marker argument is passed as null.
            return localConstructor!!.newInstance(omnyId,
                name,
                slug,
                description,
                imageUrl,
                chapters,
                podcastId,
                audioUrl,
                webUrl,
                shareUrl,
                publishedDate,
                publishedDateReadable,
                duration,
                durationReadable,
                playlistIds,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastClipsApiData?) {
        writePodcastClip(writer, value)
    }

    /**
     * Writes every property under its JSON key in the same order as options. A null property is
     * passed on to its field adapter rather than having its key left out.
     */
    fun writePodcastClip(writer: JsonWriter, value: PodcastClipsApiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.omnyId)
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("slug")
            this.stringAdapter.toJson(writer, value.slug)
            writer.name("description_html")
            this.stringAdapter.toJson(writer, value.description)
            writer.name("image")
            this.stringAdapter.toJson(writer, value.imageUrl)
            writer.name("chapters")
            this.chaptersAdapter.toJson(writer, value.chapters)
            writer.name("podcast_id")
            this.stringAdapter.toJson(writer, value.podcastId)
            writer.name("audio_url")
            this.stringAdapter.toJson(writer, value.audioUrl)
            writer.name("web_url")
            this.stringAdapter.toJson(writer, value.webUrl)
            writer.name("share_url")
            this.stringAdapter.toJson(writer, value.shareUrl)
            writer.name("published_utc")
            this.stringAdapter.toJson(writer, value.publishedDate)
            writer.name("published_date")
            this.stringAdapter.toJson(writer, value.publishedDateReadable)
            writer.name("duration_seconds")
            this.doubleAdapter.toJson(writer, value.duration)
            writer.name("duration_readable")
            this.stringAdapter.toJson(writer, value.durationReadable)
            writer.name("playlist_ids")
            this.playlistIdsAdapter.toJson(writer, value.playlistIds)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 41 is the exact length of the result: 21 characters for the prefix, 19 for the class
        // name and 1 for the closing parenthesis, so the builder never grows.
        val capacity: Int = 41
        val builder: StringBuilder = StringBuilder(capacity)
        builder.append("GeneratedJsonAdapter(")
        builder.append("PodcastClipsApiData")
        builder.append(')')
        return builder.toString()
    }
}
