/*
 * Reads and writes PodcastImageApiData as a JSON object with the keys image_1x1 and image_2x1, and
 * one nullable String adapter handles both values. fromJson walks the object and clears one bit
 * per known key it sees. It then picks the plain constructor when both keys appeared, or a cached
 * reflected constructor that supplies the empty-string defaults for absent keys. toJson always
 * writes both keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastImageApiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastImageApiData>() {
    /**
     * Index 0 from selectName means image_1x1 and 1 means image_2x1; the when branches depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_1x1", "image_2x1")

    /**
     * A key that is present keeps whatever this adapter returns, null included, because its bit is
     * cleared and the "" default is then skipped.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "image1x1Url")

    /**
     * Filled on the first object that lacks a key and reused afterwards; volatile so other threads
     * see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastImageApiData>? = null

    override fun fromJson(reader: JsonReader): PodcastImageApiData {
        var image1x1Url: String? = null
        var image2x1Url: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image1x1Url = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    image2x1Url = stringAdapter.fromJson(reader)
                    // Clearing bit 1 after bit 0 gives -1, then -2, then -4; either order of keys
                    // ends at -4.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared, so every field came from the JSON.
        if (mask == -4) {
            return PodcastImageApiData(
                image1x1Url = image1x1Url,
                image2x1Url = image2x1Url
            )
        }
        // Missing fields take their defaults through the synthetic constructor.
        val constructor = this.constructorRef
                ?: PodcastImageApiData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With only image_2x1 present the mask is -3, and bit 0 still set makes image1x1Url ""
        // rather than the null local.
        return constructor.newInstance(image1x1Url, image2x1Url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PodcastImageApiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_1x1")
        // Writes image1x1Url under image_1x1, which reverses the name mapping used in fromJson.
        stringAdapter.toJson(writer, value.image1x1Url)
        writer.name("image_2x1")
        stringAdapter.toJson(writer, value.image2x1Url)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PodcastImageApiData").append(')')
        }
}
