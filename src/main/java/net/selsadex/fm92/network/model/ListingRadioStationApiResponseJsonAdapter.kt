/*
 * Reads and writes the single-key JSON object holding data as a ListingRadioStationApiResponse,
 * using a Moshi adapter for List of RadioStationApiResponse. fromJson records in a one-bit mask
 * whether data appeared. If it did, fromJson calls the direct constructor; if not, it calls a
 * cached reflective constructor that applies the declared default. Since the default is an empty
 * list, an object without data gives an empty list, while "data": null gives null. toJson always
 * writes the data key.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingRadioStationApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListingRadioStationApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterized type makes each list element decode through the RadioStationApiResponse
     * adapter.
     */
    private val dataAdapter: JsonAdapter<List<RadioStationApiResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RadioStationApiResponse::class.java
            ), emptySet(), "data"
        )

    @Volatile
    private var constructorRef: Constructor<ListingRadioStationApiResponse>? = null

    override fun fromJson(reader: JsonReader): ListingRadioStationApiResponse? {
        var data: List<RadioStationApiResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null lands here as null and still clears the bit, so it does not
                    // become the empty-list default.
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // -1 marks a name not in options; both its name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning data was present. For an empty object,
        // mask0 stays -1 and the constructor below fills data with an empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            return ListingRadioStationApiResponse(
                data = data,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Arguments are the list, then the int mask, then a marker passed as null.
                localConstructor = ListingRadioStationApiResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListingRadioStationApiResponse?) {
        // Null values are rejected; nullSafe must wrap the adapter to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ListingRadioStationApiResponse").append(')')
        }
    }
}
