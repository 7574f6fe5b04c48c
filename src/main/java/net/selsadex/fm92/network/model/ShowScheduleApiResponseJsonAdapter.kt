/*
 * Maps ShowScheduleApiResponse to and from a JSON object with the snake_case keys day, start_time,
 * end_time, start_time_formatted and end_time_formatted. fromJson notes each key it sees in a
 * mask. A complete object goes through the primary constructor. Otherwise the default-argument
 * constructor, looked up once and cached, fills the missing fields with their declared defaults.
 * toJson writes all five keys in the same order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ShowScheduleApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowScheduleApiResponse>() {

    /**
     * These names match the Json annotations on the class, and their positions are the indices
     * selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "day",
        "start_time",
        "end_time",
        "start_time_formatted",
        "end_time_formatted",
    )

    /**
     * A single adapter reads and writes all five properties; its results are stored in the
     * nullable locals in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "day",
    )

    @Volatile
    private var constructorCache: Constructor<ShowScheduleApiResponse>? = null

    override fun fromJson(reader: JsonReader): ShowScheduleApiResponse {
        reader.beginObject()

        var day: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var startTimeFormatted: String? = null
        var endTimeFormatted: String? = null

        // Bits 0 to 4 mark day through endTimeFormatted as not yet read, and each branch clears
        // its own bit with and.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    day = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    endTime = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    startTimeFormatted = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    endTimeFormatted = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                -1 -> {
                    // selectName gives -1 for any name outside options; skipping both the name and
                    // the value keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -32 has bits 0 to 4 clear. With only day and end_time present, mask is -1 and -2 and -5
        // = -6, so startTime, startTimeFormatted and endTimeFormatted get their empty-string
        // defaults.
        return if (mask == -32) {
            ShowScheduleApiResponse(
                day = day,
                startTime = startTime,
                endTime = endTime,
                startTimeFormatted = startTimeFormatted,
                endTimeFormatted = endTimeFormatted,
            )
        } else {
            // With a cached constructor, newInstance is called directly. Only when the cache is
            // null does the elvis branch look the constructor up, store it and call it with the
            // same arguments: five strings, the mask, and null for the marker.
            constructorCache?.newInstance(
                day,
                startTime,
                endTime,
                startTimeFormatted,
                endTimeFormatted,
                mask,
                null,
            ) ?: ShowScheduleApiResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorCache = it }
                .newInstance(
                    day,
                    startTime,
                    endTime,
                    startTimeFormatted,
                    endTimeFormatted,
                    mask,
                    null,
                )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ShowScheduleApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("day")
        stringAdapter.toJson(writer, value.day)

        writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)

        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)

        writer.name("start_time_formatted")
        stringAdapter.toJson(writer, value.startTimeFormatted)

        writer.name("end_time_formatted")
        stringAdapter.toJson(writer, value.endTimeFormatted)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShowScheduleApiResponse").append(')')
    }
}
