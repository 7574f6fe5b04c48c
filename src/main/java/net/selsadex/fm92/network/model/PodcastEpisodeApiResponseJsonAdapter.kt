/*
 * Converts PodcastEpisodeApiResponse to and from JSON, handing the "data" value to the
 * PodcastEpisodeApiData adapter obtained from Moshi. It uses the same bitmask scheme as that
 * adapter, with only one bit. A present key leads to the primary constructor; an absent one leads
 * to the cached defaults constructor.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodeApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PodcastEpisodeApiResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<PodcastEpisodeApiData?> = moshi.adapter(
            PodcastEpisodeApiData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<PodcastEpisodeApiResponse>? = null

    /**
     * Capacity 47 is the length of GeneratedJsonAdapter(PodcastEpisodeApiResponse): 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PodcastEpisodeApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastEpisodeApiResponse {
        var data: PodcastEpisodeApiData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared by reading "data"; an empty object {} leaves the mask at -1,
        // and the default null is used.
        if (mask0 == -2) {
            return PodcastEpisodeApiResponse(
                data
            )
        } else {
            // The defaults constructor signature is the data parameter, then the int mask, then
            // the marker type, which is passed as null below.
            val localConstructor: Constructor<PodcastEpisodeApiResponse> = this.constructorRef ?:
                PodcastEpisodeApiResponse::class.java.getDeclaredConstructor(
                PodcastEpisodeApiData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastEpisodeApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
