/*
 * Converts between JSON objects and StationBasicApiResponse for Moshi, reading eight keys with the
 * string, logo and icon adapters. fromJson accepts keys in any order, skips unknown ones and
 * clears one mask bit for each key it reads. After the object closes, it either calls the primary
 * constructor or, when a key was absent, calls the default-argument constructor found by
 * reflection and cached in constructorRef. toJson writes all eight keys in the options order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationBasicApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StationBasicApiResponse>() {
    /**
     * The index of each name in this list equals its when branch and its mask bit, so the three
     * must change together.
     */
    private val options = JsonReader.Options.of("id", "name", "slug", "description", "frequency", "color", "logo", "icon")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The logo and icon values are delegated to their own adapters, so their nested JSON shape is
     * handled there rather than in this class.
     */
    private val logoApiResponseAdapter = moshi.adapter<LogoApiResponse?>(LogoApiResponse::class.java, emptySet(), "logo")
    private val iconApiResponseAdapter = moshi.adapter<IconApiResponse?>(IconApiResponse::class.java, emptySet(), "icon")
    /**
     * Volatile cache of the synthetic constructor. Concurrent first calls may each look it up,
     * which only costs time.
     */
    @Volatile
    private var constructorRef: Constructor<StationBasicApiResponse>? = null

    /**
     * 45 = 21 prefix characters + 23 name characters + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StationBasicApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StationBasicApiResponse {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var frequency: String? = null
        var color: String? = null
        var logo: LogoApiResponse? = null
        var icon: IconApiResponse? = null
        // Every bit starts set; bits 0 to 7 are cleared as id through icon are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key and its whole value, nested objects included, are skipped so
                    // parsing continues at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when the value read is null, so JSON null
                    // for id yields null rather than the default "1".
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    frequency = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    color = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    logo = logoApiResponseAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    icon = iconApiResponseAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every key was read.
        if (mask == -256) {
            return StationBasicApiResponse(
                id,
                name,
                slug,
                description,
                frequency,
                color,
                logo,
                icon,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic default constructor.
            val localConstructor = constructorRef
            // Example: {"name":"X"} clears only bit 1, leaving mask -3, so id becomes "1", the
            // other strings become "", logo and icon become null, and name is "X". The reflective
            // lookup runs only while constructorRef is still null.
            return (localConstructor ?: StationBasicApiResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                LogoApiResponse::class.java,
                IconApiResponse::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorRef = this }
            ).newInstance(
                id,
                name,
                slug,
                description,
                frequency,
                color,
                logo,
                icon,
                mask,
                null,
            )
        }
    }

    /**
     * Without the nullSafe() wrapper, a null value throws here. A non-null value is written as one
     * object with all eight keys, with logo and icon passed to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: StationBasicApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("frequency")
        stringAdapter.toJson(writer, value.frequency)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("logo")
        logoApiResponseAdapter.toJson(writer, value.logo)
        writer.name("icon")
        iconApiResponseAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
