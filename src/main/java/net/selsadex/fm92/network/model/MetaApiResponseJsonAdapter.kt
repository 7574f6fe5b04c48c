/*
 * Converts MetaApiResponse to and from JSON, reading "total" into totalPages and "has_more" into
 * hasMore. Both values must be non-null when present. A two-bit mask records which keys arrived,
 * which decides between the direct constructor and a cached defaults constructor.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetaApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "has_more")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
          "totalPages")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
          emptySet(), "hasMore")

    @Volatile
    private var constructorRef: Constructor<MetaApiResponse>? = null

    override fun fromJson(reader: JsonReader): MetaApiResponse {
        // These locals start at the property defaults, but they are used directly only when both
        // keys arrived; otherwise the mask decides.
        var totalPages: Long? = 0L
        var hasMore: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for total throws, naming totalPages and the JSON key, since the
                    // property is a non-null Long.
                    totalPages = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
                          "total", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // JSON null is rejected here as well, because hasMore is a non-null Boolean.
                    hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
                          "has_more", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two fields use bits 0 and 1, so full presence is 0xfffffffc. A body with only has_more
        // leaves 0xfffffffd, and totalPages falls back to 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter was present, so the constructor is called directly.
            MetaApiResponse(
                totalPages = totalPages!!,
                hasMore = hasMore!!
            )
        } else {
            // Primitive long and boolean types are requested to match the non-null properties,
            // followed by the int mask and marker.
            val localConstructor = constructorRef ?:
                    MetaApiResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                totalPages,
                hasMore,
                mask0,
                null
            )
            }
      }

    override fun toJson(writer: JsonWriter, value: MetaApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, under their JSON names rather than the Kotlin property
        // names.
        writer.beginObject()
        writer.name("total")
        longAdapter.toJson(writer, value.totalPages)

        writer.name("has_more")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MetaApiResponse").append(')') }
}
