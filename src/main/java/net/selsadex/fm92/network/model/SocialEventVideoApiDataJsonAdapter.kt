/*
 * Converts between JSON objects and SocialEventVideoApiData for Moshi, mapping thirteen snake_case
 * keys to constructor parameters in a fixed order. fromJson reads keys in any order through the
 * options table and records in a bitmask which ones appeared. It then builds the object with the
 * full constructor, or, when keys were absent, with the Kotlin default-argument constructor, which
 * it finds once by reflection and caches in constructorRef. toJson writes all thirteen keys back
 * in the options order, handing each value to the string, Long or station adapter resolved when
 * the adapter is created.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialEventVideoApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialEventVideoApiData>() {
    /**
     * The position of each name here is the index selectName returns and the bit fromJson clears.
     * Reordering this list means changing the when branches and the mask constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "live_videos_id",
        "name", "description", "image", "embed_html", "embed_url", "permalink_url",
        "share_url", "broadcast_start_time", "status", "source", "station")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed java.lang.Long so the value can be null and matches the
     * Long::class.javaObjectType parameter of the reflective constructor.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "startTime")

    private val stationAdapter: JsonAdapter<StationBasicApiResponse> =
        moshi.adapter(StationBasicApiResponse::class.java, emptySet(), "station")

    /**
     * Holds the reflective constructor once it has been found. It is volatile so a lookup done on
     * one thread is seen by others, and two threads racing on the first call only repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialEventVideoApiData>? = null

    /**
     * The capacity of 45 is the exact length of the result: 21 characters for the prefix, 23 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SocialEventVideoApiData").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialEventVideoApiData {
        var id: String? = null
        var liveVideoId: String? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var embedHtml: String? = null
        var embedUrl: String? = null
        var videoUrl: String? = null
        var shareUrl: String? = null
        var startTime: Long? = null
        var status: String? = null
        var source: String? = null
        var station: StationBasicApiResponse? = null
        // Starts with every bit set. Each key read clears its own bit, so any bit still set at the
        // end marks a parameter that takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra keys in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Whatever the adapter returns, null included, is kept and the bit is cleared,
                    // so a key that is present never falls back to the default. A repeated key
                    // overwrites the earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    liveVideoId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    embedHtml = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    embedUrl = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    startTime = longAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    source = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    station = stationAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared, which means all thirteen keys were read. The
        // primary constructor can then be called directly, without reflection.
        if (mask == -8192) {
            return SocialEventVideoApiData(id, liveVideoId, name, description, image,
                embedHtml, embedUrl, videoUrl, shareUrl, startTime, status, source, station)
        } else {
            // Missing fields fall back to their defaults through the synthetic default constructor.
            val localConstructor: Constructor<SocialEventVideoApiData>? = constructorRef
            // The synthetic constructor takes the thirteen values, then the mask whose set bits
            // select defaults, then a null marker. Example: if only id and name are present, bits
            // 0 and 2 are cleared, leaving -6, so every other parameter uses its declared default.
            return (localConstructor ?: SocialEventVideoApiData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, StationBasicApiResponse::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
            ).newInstance(
                id,
                liveVideoId,
                name,
                description,
                image,
                embedHtml,
                embedUrl,
                videoUrl,
                shareUrl,
                startTime,
                status,
                source,
                station,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null. Callers that need nullable
     * output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SocialEventVideoApiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("live_videos_id")
        stringAdapter.toJson(writer, value.liveVideoId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("embed_html")
        stringAdapter.toJson(writer, value.embedHtml)
        writer.name("embed_url")
        stringAdapter.toJson(writer, value.embedUrl)
        // videoUrl goes out under permalink_url and startTime under broadcast_start_time, the same
        // keys fromJson reads, so this adapter can parse its own output back.
        writer.name("permalink_url")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("broadcast_start_time")
        longAdapter.toJson(writer, value.startTime)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("station")
        stationAdapter.toJson(writer, value.station)
        writer.endObject()
    }

}
