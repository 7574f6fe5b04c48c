/*
 * Converts SyviTiaDetailsApiResponse to and from a JSON object that has one key, data, and hands
 * its value to the SyviTiaApiResponse adapter obtained from Moshi. fromJson uses the same bitmask
 * scheme as the other adapters, with only bit 0 in use. When data was present, it builds the
 * object directly. When data was absent, it reflects on the defaults constructor, and the
 * constructor leaves data as null. The reflected constructor is cached so it is looked up only
 * once.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyviTiaDetailsApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyviTiaDetailsApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SyviTiaApiResponse> =
          moshi.adapter(SyviTiaApiResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SyviTiaDetailsApiResponse>? = null

    public override fun fromJson(reader: JsonReader): SyviTiaDetailsApiResponse {
        var data: SyviTiaApiResponse? = null
        // Bit 0 stays set until the data key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any key other than data is skipped together with its value.
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so data was present, even if its value was JSON
        // null.
        if (mask == 0xfffffffe.toInt()) {
            return SyviTiaDetailsApiResponse(
                data = data,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SyviTiaDetailsApiResponse> =
                this.constructorRef ?: SyviTiaDetailsApiResponse::class.java.getDeclaredConstructor(
                    SyviTiaApiResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
            }
            // Mask -1 keeps bit 0 set, so the constructor applies the default null for data.
            return localConstructor.newInstance(data, mask, null)
        }
    }

    /**
     * Rejects a null value and writes the data key even when its value is null.
     */
    public override fun toJson(writer: JsonWriter, value_: SyviTiaDetailsApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SyviTiaDetailsApiResponse").append(')')
    }
}
