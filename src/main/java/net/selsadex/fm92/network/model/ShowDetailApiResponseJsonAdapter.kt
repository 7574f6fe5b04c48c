/*
 * Reads and writes ShowDetailApiResponse as a JSON object with the keys code, message, data and
 * meta, each value handled by an adapter taken from Moshi at construction. fromJson records which
 * keys appeared in a bit mask. If all four appeared, it calls the primary constructor. Otherwise
 * it calls a cached default-argument constructor, so missing keys take the class's declared
 * defaults. toJson writes the four names in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ShowDetailApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowDetailApiResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data", "meta")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val dataAdapter: JsonAdapter<ShowDataApiResponse?> = moshi.adapter(ShowDataApiResponse::class.java, emptySet(), "data")
    private val metaAdapter: JsonAdapter<MetaApiResponse?> = moshi.adapter(MetaApiResponse::class.java, emptySet(), "meta")

    /**
     * Holds the default-argument constructor after its first reflective lookup, and is volatile so
     * a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorCache: Constructor<ShowDetailApiResponse>? = null
    override fun fromJson(reader: JsonReader): ShowDetailApiResponse {
        reader.beginObject()
        var code: Int = 0
        var message: String? = null
        var data: ShowDataApiResponse? = null
        var meta: MetaApiResponse? = null
        // All bits start set, and reading a key clears its bit: 0 for code, 1 for message, 2 for
        // data and 3 for meta. A bit still set at the end makes the constructor use that
        // parameter's default. A repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the non-null code fails here; only an absent key leaves code
                    // at 0, and then its bit stays set.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and -2
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask = mask and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all clear. With only code and data present, mask is -1 and -2
        // and -5 = -6, so message and meta take their defaults and the values passed for them are
        // ignored.
        return if (mask == -16) {
            ShowDetailApiResponse(
                code = code,
                message = message,
                data = data,
                meta = meta,
            )
        } else {
            // The reflective lookup runs only while the cache is empty. The signature is the four
            // fields, an int mask and the marker, which the arguments below match with null in the
            // marker slot.
            val localConstructor: Constructor<ShowDetailApiResponse> = this.constructorCache ?: ShowDetailApiResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java, ShowDataApiResponse::class.java,
                    MetaApiResponse::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@ShowDetailApiResponseJsonAdapter.constructorCache = this
            }
            localConstructor.newInstance(
                code,
                message,
                data,
                meta,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShowDetailApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ShowDetailApiResponse").append(')')
    }
}
