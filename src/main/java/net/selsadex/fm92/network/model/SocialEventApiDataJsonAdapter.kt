/*
 * Converts SocialEventApiData to and from a JSON object with Moshi. fromJson matches each key
 * against the options table and passes its value to the string, long or station adapter. It
 * records which keys were seen in a bit mask, which then picks either the plain constructor or a
 * reflective one that fills defaults. The reflective constructor is looked up once and kept in
 * cachedConstructor for later calls. toJson writes all ten keys in the same order as the options
 * table.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialEventApiDataJsonAdapter(moshi: Moshi) : JsonAdapter<SocialEventApiData>() {

    /**
     * selectName returns a name's index in this list, so the order must match the when branches in
     * fromJson; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
            "description", "start_date", "end_date", "image", "station", "event_url", "share_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Long adapter, matching the nullable Long? properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startDate")

    private val stationAdapter: JsonAdapter<StationBasicApiResponse> = moshi.adapter(StationBasicApiResponse::class.java,
            emptySet(), "radioStation")

    /**
     * Volatile makes a constructor stored by one thread visible to others; two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SocialEventApiData>? = null

    override fun fromJson(reader: JsonReader): SocialEventApiData {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var imageUrl: String? = null
        var radioStation: StationBasicApiResponse? = null
        var eventUrl: String? = null
        var shareUrl: String? = null
        // All bits start set; each key read clears its own bit (id is bit 0 through shareUrl bit
        // 9), so a bit still set means that key was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared whatever the adapter returned, so a key present in the
                    // JSON always replaces the constructor default.
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    startDate = longAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    radioStation = stationAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    eventUrl = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Both the name and its value are skipped so the reader moves on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 has only the low ten bits clear, meaning all ten keys were seen; for example, a
        // missing image leaves bit 6 set, giving -960 and the reflective path.
        if (mask == -1024) {
            // Every value came from the JSON, so no default is needed and no reflection is used.
            return SocialEventApiData(id, title, subtitle, description, startDate,
                    endDate, imageUrl, radioStation, eventUrl, shareUrl)
        }
        // Missing fields fall back to the synthetic defaults constructor, selected by the mask
        val constructor = this.cachedConstructor ?: SocialEventApiData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, StationBasicApiResponse::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Storing the constructor means later objects with missing keys skip the
            // getDeclaredConstructor lookup.
            this.cachedConstructor = it
        }

        // The twelve slots follow the parameter types above: ten properties, then the mask, then
        // the marker; Kotlin uses the default for each parameter whose mask bit is set.
        val os = arrayOfNulls<Any?>(12)
        os[0] = id
        os[1] = title
        os[2] = subtitle
        os[3] = description
        os[4] = startDate
        os[5] = endDate
        os[6] = imageUrl
        os[7] = radioStation
        os[8] = eventUrl
        os[9] = shareUrl
        os[10] = mask
        // The marker slot stays null; its type only tells this constructor apart from the
        // ten-argument one.
        os[11] = null
        return constructor.newInstance(*os)
    }

    override fun toJson(writer: JsonWriter, value: SocialEventApiData?) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("start_date")
        longAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        longAdapter.toJson(writer, value.endDate)
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("station")
        stationAdapter.toJson(writer, value.radioStation)
        writer.name("event_url")
        stringAdapter.toJson(writer, value.eventUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("SocialEventApiData").append(')')
        }.toString()
    }
}
