/*
 * Reads and writes the single-key JSON object holding data as a ListingAppConfigApiResponse,
 * passing the nested value to Moshi's adapter for AppConfigApiResponse. fromJson notes in a
 * one-bit mask whether data appeared. If it did, fromJson calls the direct constructor; if not, it
 * calls a cached reflective one that applies the declared null default. toJson always writes the
 * data key, whatever its value.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingAppConfigApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListingAppConfigApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<AppConfigApiResponse?> = moshi.adapter(
        AppConfigApiResponse::class.java,
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<ListingAppConfigApiResponse>? = null

    override fun fromJson(reader: JsonReader): ListingAppConfigApiResponse? {
        var data: AppConfigApiResponse? = null
        // If bit 0 is still set after the loop, data was absent and must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null counts as present and still clears the bit.
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown names and their values are skipped so the loop can reach endObject.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so data was in the JSON. An empty object leaves
        // mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return ListingAppConfigApiResponse(
                data = data,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Arguments are data, then the mask, then a marker passed as null.
                localConstructor = ListingAppConfigApiResponse::class.java.getDeclaredConstructor(
                    AppConfigApiResponse::class.java,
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

    override fun toJson(writer: JsonWriter, value_: ListingAppConfigApiResponse?) {
        // Null values are rejected; callers need nullSafe to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ListingAppConfigApiResponse").append(')')
        }
    }
}
