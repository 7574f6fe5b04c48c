/*
 * Converts TrackDetailsApiResponse to and from JSON and delegates the nested data object to the
 * TrackDataApiResponse adapter obtained from Moshi. It uses the same mask scheme as that adapter,
 * but with one bit. A present data key leads to the primary constructor, while a missing one goes
 * through the cached reflective default-arguments constructor.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackDetailsApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackDetailsApiResponse>() {
    /**
     * Only data is matched; any other key falls into the -1 branch and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<TrackDataApiResponse?> =
        moshi.adapter(
            TrackDataApiResponse::class.java,
            emptySet(),
            "data"
        )

    @Volatile
    private var constructor: Constructor<TrackDetailsApiResponse>? = null

    override fun fromJson(reader: JsonReader): TrackDetailsApiResponse? {
        var data: TrackDataApiResponse? = null

        // Bit 1 is cleared when data is read, so -2 means the key was present, even if its value
        // was null.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { data = dataAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                else -> Unit
            }
        }
        reader.endObject()
        return if (mask == -2) {
            TrackDetailsApiResponse(data)
        } else {
            // The field was missing: the default-arguments constructor fills it in according to the mask
            val localConstructor: Constructor<TrackDetailsApiResponse> = this@TrackDetailsApiResponseJsonAdapter.constructor
                ?: TrackDetailsApiResponse::class.java.getDeclaredConstructor(
                    TrackDataApiResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@TrackDetailsApiResponseJsonAdapter.constructor = it }
            // The mask is still -1 here, so data receives its default of null.
            localConstructor.newInstance(data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackDetailsApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
            // The data key is written on every call, whatever its value.
            writer.name("data")
            dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"TrackDetailsApiResponse"})"
}
