/*
 * Converts a JSON object with one "data" array of episode records to and from
 * PodcastFollowingApiResponse using Moshi. fromJson matches names against a prebuilt options table
 * and hands the array to a list adapter obtained from Moshi. It also records in a bitmask whether
 * "data" appeared. A complete object goes through the normal constructor, while an object without
 * "data" goes through a reflected constructor that applies the class default. toJson writes the
 * single key back, and the reflected constructor is cached in a volatile field shared by all
 * calls.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastFollowingApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastFollowingApiResponse>() {
    /**
     * selectName returns a name's index in this list, so index 0 here must match the branch for
     * "data" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The declared type is nullable, and fromJson assigns whatever this adapter returns without a
     * null check.
     */
    private val dataAdapter: JsonAdapter<List<PodcastEpisodeApiData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PodcastEpisodeApiData::class.java),
            emptySet(), "data")

    /**
     * Stays null until the first object without "data" arrives; volatile so a lookup done on one
     * thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastFollowingApiResponse>? = null

    override fun fromJson(reader: JsonReader): PodcastFollowingApiResponse {
        var data: List<PodcastEpisodeApiData>? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so "data" came from the JSON, even as an explicit null, and
        // no default is needed.
        if (mask == -2) {
            return PodcastFollowingApiResponse(
                data = data
            )
        }
        // Missing fields take their defaults through the synthetic constructor.
        val constructor = this.constructorRef
                ?: PodcastFollowingApiResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which parameters still need their default; the trailing
        // null fills the marker parameter.
        return constructor.newInstance(data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PodcastFollowingApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PodcastFollowingApiResponse").append(')')
        }
}
