/*
 * Converts between JSON objects and SocialMediaApiResponse for Moshi. fromJson matches the keys
 * name, url and icon and tracks in a three-bit mask which of them were seen. It calls the primary
 * constructor only when all three appeared; otherwise it passes the mask to the cached
 * default-argument constructor, so missing keys become empty strings. toJson writes the same three
 * keys in the same order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialMediaApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialMediaApiResponse>() {
    private val options = JsonReader.Options.of("name", "url", "icon")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Holds the constructor once it has been found. A race between threads on the first call only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialMediaApiResponse>? = null

    /**
     * 44 is the exact length of the result: 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SocialMediaApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialMediaApiResponse {
        var name: String? = null
        var url: String? = null
        var icon: String? = null
        // Every bit starts set, and reading name, url or icon clears bit 0, 1 or 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was present. If only url arrives, the
        // mask is -3: name and icon get their default empty string, while url keeps the value that
        // was read, even null.
        if (mask == -8) {
            return SocialMediaApiResponse(
                name,
                url,
                icon,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic default constructor.
            val localConstructor = constructorRef
            return (localConstructor ?: SocialMediaApiResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorRef = this }
            ).newInstance(
                name,
                url,
                icon,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on null instead of writing JSON null; nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value: SocialMediaApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
