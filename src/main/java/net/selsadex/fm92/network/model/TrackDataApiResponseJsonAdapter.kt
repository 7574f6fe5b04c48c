/*
 * Converts TrackDataApiResponse objects to and from JSON for Moshi. fromJson reads keys in any
 * order, matches each against options by index, hands the value to the adapter for its type and
 * clears that index's bit in mask. If all nine keys appeared, it calls the primary constructor.
 * Otherwise it looks up the synthetic default-arguments constructor once, caches it, and lets the
 * remaining bits select defaults. toJson writes the same nine keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackDataApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackDataApiResponse>() {
    /**
     * Order matters: selectName returns the position in this list, and both the when branches and
     * the mask bits depend on it, for example cover is index 3 and bit 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "artist", "track", "cover", "start_time", "start_timestamp", "like", "like_date", "station")

    /**
     * One instance serves all five string fields: id, artist, track, cover and start_time.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * The boxed Long class is requested rather than the primitive, and this one adapter reads both
     * start_timestamp and like_date.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "startTimestamp"
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "liked"
        )

    private val stationAdapter: JsonAdapter<StationBasicApiResponse?> =
        moshi.adapter(
            StationBasicApiResponse::class.java,
            emptySet(),
            "station"
        )

    /**
     * Caches the reflective constructor; being volatile, a lookup stored by one thread is visible
     * to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructor: Constructor<TrackDataApiResponse>? = null

    override fun fromJson(reader: JsonReader): TrackDataApiResponse? {
        var id: String? = null
        var artist: String? = null
        var track: String? = null
        var image: String? = null
        var startTime: String? = null
        var startTimestamp: Long? = null
        var liked: Boolean? = null
        var likeDate: Long? = null
        var station: StationBasicApiResponse? = null

        // All bits start set; each key read clears its bit, so a bit left set among the low nine
        // marks a field that keeps its default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so parsing continues
                    // past them.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { id = stringAdapter.fromJson(reader); mask = mask and 0x1.inv() }

                1 -> { artist = stringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { track = stringAdapter.fromJson(reader); mask = mask.and(4.inv()) }
                3 -> { image = stringAdapter.fromJson(reader); mask = mask.and(8.inv()) }
                4 -> { startTime = stringAdapter.fromJson(reader); mask = mask.and(16.inv()) }
                5 -> { startTimestamp = longAdapter.fromJson(reader); mask = mask.and(32.inv()) }
                6 -> { liked = booleanAdapter.fromJson(reader); mask = mask.and(64.inv()) }
                7 -> { likeDate = longAdapter.fromJson(reader); mask = mask.and(128.inv()) }
                8 -> { station = stationAdapter.fromJson(reader); mask = mask.and(256.inv()) }

                else -> Unit
            }
        }
        reader.endObject()

        // -512 is -1 with the low nine bits cleared, meaning every key was present; if only
        // like_date was missing, bit 128 stays set, giving -384, and the reflective path runs.
        return if (mask == -512) {
            TrackDataApiResponse(id, artist, track, image, startTime, startTimestamp, liked, likeDate, station)
        } else {
            // Some fields were missing: the default-arguments constructor fills them in according to the mask
            val localConstructor: Constructor<TrackDataApiResponse> = this@TrackDataApiResponseJsonAdapter.constructor
                ?: TrackDataApiResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    StationBasicApiResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@TrackDataApiResponseJsonAdapter.constructor = it }
            // The mask's set bits tell the synthetic constructor which arguments to replace with
            // defaults; the trailing null fills its marker parameter.
            localConstructor.newInstance(
                id,
                artist,
                track,
                image,
                startTime,
                startTimestamp,
                liked,
                likeDate,
                station,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackDataApiResponse?) {
        // This adapter writes only non-null objects, so callers holding a nullable value need the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        with(writer) {
            // These key names must match options and the @Json names, or a write-then-read round
            // trip loses fields.
            name("id")
            stringAdapter.toJson(writer, value.id)

            name("artist")
            stringAdapter.toJson(writer, value.artist)

            name("track")
            stringAdapter.toJson(writer, value.track)

            name("cover")
            stringAdapter.toJson(writer, value.image)

            name("start_time")
            stringAdapter.toJson(writer, value.startTime)

            name("start_timestamp")
            longAdapter.toJson(writer, value.startTimestamp)

            name("like")
            booleanAdapter.toJson(writer, value.liked)

            name("like_date")
            longAdapter.toJson(writer, value.likeDate)

            name("station")
            stationAdapter.toJson(writer, value.station)
        }
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"TrackDataApiResponse"})"
}
