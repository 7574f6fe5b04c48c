/*
 * Converts between JSON objects and ShowDataApiResponse with Moshi, mapping snake_case keys such
 * as station_id to the Kotlin properties. Reading fills one local per property and records in a
 * bit mask which keys were seen. If every key appeared, the plain constructor is called; otherwise
 * a reflective constructor lets Kotlin apply the data class defaults to the missing ones. Writing
 * emits all seventeen keys in a fixed order through the same per-type adapters, and the reflective
 * constructor is cached in a field shared across calls.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowDataApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowDataApiResponse>() {
    /**
     * Each name's position here is the index selectName returns, so it must line up with the when
     * branches in fromJson and with the bit each branch clears; inserting a key mid-list shifts
     * every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
        "description", "subtitle", "schedule", "station_id", "time_slot", "start_time", "end_time",
        "share_url", "image", "no_show", "live", "follow", "follow_date", "schedules")

    /**
     * One nullable String adapter serves all ten String properties, so a String key that arrives
     * as JSON null decodes to null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Boxed type so the three Long properties (start_time, end_time, follow_date) can hold null;
     * the Boolean adapter below is boxed and shared the same way.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "noShow")

    /**
     * Each list element is delegated to whatever adapter Moshi holds for ShowScheduleApiResponse.
     */
    private val schedulesAdapter: JsonAdapter<List<ShowScheduleApiResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShowScheduleApiResponse::class.java), emptySet(), "schedules")

    /**
     * Filled by the first decode that misses a key and reused afterwards; volatile so other
     * threads see the cached value, and racing first lookups each resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ShowDataApiResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShowDataApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowDataApiResponse? {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var subtitle: String? = null
        var schedule: String? = null
        var stationId: String? = null
        var timeSlot: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var shareUrl: String? = null
        var image: String? = null
        var noShow: Boolean? = null
        var live: Boolean? = null
        var isFollow: Boolean? = null
        var followDate: Long? = null
        var schedules: List<ShowScheduleApiResponse>? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, so a
        // bit still set marks an absent property that should take its default. Only the low
        // seventeen bits are used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local. A key with an explicit null still
            // clears its bit, so the property ends null rather than defaulting: station_id: null
            // gives null, not "1".
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    schedule = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    stationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    timeSlot = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    startTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    endTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    noShow = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    live = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    isFollow = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    followDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (32768).inv()
                }
                16 -> {
                    schedules = schedulesAdapter.fromJson(reader)
                    mask0 = mask0 and (65536).inv()
                }
                -1 -> {
                    // Keys not in options, with values of any shape, are consumed and dropped so
                    // the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -131072 is -1 with the low seventeen bits cleared (2^17 = 131072), meaning every key was
        // present and no defaults are needed.
        if (mask0 == -131072) {
            return ShowDataApiResponse(
                id = id,
                name = name,
                slug = slug,
                description = description,
                subtitle = subtitle,
                schedule = schedule,
                stationId = stationId,
                timeSlot = timeSlot,
                startTime = startTime,
                endTime = endTime,
                shareUrl = shareUrl,
                image = image,
                noShow = noShow,
                live = live,
                isFollow = isFollow,
                followDate = followDate,
                schedules = schedules
            )
        }
        // Kotlin's defaults constructor takes the seventeen properties in declaration order, then
        // an Int mask and the marker type; any mismatch with the data class makes this lookup
        // throw.
        val localConstructor: Constructor<ShowDataApiResponse> = this.constructorRef ?:
                ShowDataApiResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells that constructor which arguments to replace with defaults. Example: JSON
        // with only id and name gives mask0 = -1 & ~1 & ~2 = -4, so bits 2 to 16 stay set and slug
        // becomes "", stationId "1", noShow true and schedules empty; the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            id,
            name,
            slug,
            description,
            subtitle,
            schedule,
            stationId,
            timeSlot,
            startTime,
            endTime,
            shareUrl,
            image,
            noShow,
            live,
            isFollow,
            followDate,
            schedules,
            mask0,
            null
        )
    }

    /**
     * The parameter named ShowDataApiResponse shadows the class name, so every reference below
     * means the value being written.
     */
    override fun toJson(writer: JsonWriter, ShowDataApiResponse: ShowDataApiResponse?) {
        // A null root is rejected rather than written as JSON null; the message points callers to
        // nullSafe for that.
        if (ShowDataApiResponse == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included, each through the adapter for its type;
        // how a null is emitted is left to that adapter and the writer's settings.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, ShowDataApiResponse.id)
        writer.name("name")
        stringAdapter.toJson(writer, ShowDataApiResponse.name)
        writer.name("slug")
        stringAdapter.toJson(writer, ShowDataApiResponse.slug)
        writer.name("description")
        stringAdapter.toJson(writer, ShowDataApiResponse.description)
        writer.name("subtitle")
        stringAdapter.toJson(writer, ShowDataApiResponse.subtitle)
        writer.name("schedule")
        stringAdapter.toJson(writer, ShowDataApiResponse.schedule)
        writer.name("station_id")
        stringAdapter.toJson(writer, ShowDataApiResponse.stationId)
        writer.name("time_slot")
        stringAdapter.toJson(writer, ShowDataApiResponse.timeSlot)
        writer.name("start_time")
        longAdapter.toJson(writer, ShowDataApiResponse.startTime)
        writer.name("end_time")
        longAdapter.toJson(writer, ShowDataApiResponse.endTime)
        writer.name("share_url")
        stringAdapter.toJson(writer, ShowDataApiResponse.shareUrl)
        writer.name("image")
        stringAdapter.toJson(writer, ShowDataApiResponse.image)
        writer.name("no_show")
        booleanAdapter.toJson(writer, ShowDataApiResponse.noShow)
        writer.name("live")
        booleanAdapter.toJson(writer, ShowDataApiResponse.live)
        writer.name("follow")
        booleanAdapter.toJson(writer, ShowDataApiResponse.isFollow)
        writer.name("follow_date")
        longAdapter.toJson(writer, ShowDataApiResponse.followDate)
        writer.name("schedules")
        schedulesAdapter.toJson(writer, ShowDataApiResponse.schedules)
        writer.endObject()
    }
}
