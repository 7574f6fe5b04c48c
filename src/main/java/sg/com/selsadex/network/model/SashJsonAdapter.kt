/*
 * Converts Sash to and from JSON. fromJson reads the object's fields and records in a bit mask
 * which ones were present. It then builds Sash either directly or through the defaults
 * constructor, found by reflection and cached. toJson always writes the style field.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Sash].
 */
class SashJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sash>() {
    private val options: JsonReader.Options = JsonReader.Options.of("style")

    private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(), "style")

    @Volatile
    private var constructorRef: Constructor<Sash>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Sash").append(')')
    }


    override fun fromJson(reader: JsonReader): Sash? {
        // A cleared bit marks a parameter read from JSON. All bits set (-1) means every parameter
        // takes its default.
        var mask0 = -1
        var style: Style? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                    // Clearing bit 0 records that style was supplied, turning -1 into 0xfffffffe.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when style was read, so the primary constructor can be
        // called. Otherwise the synthetic constructor receives the mask and applies Sash's default
        // Style().
        if (mask0 == 0xfffffffe.toInt()) {
            return Sash(
                style = style as Style
            )
        } else {
            // The reflective constructor is looked up once and stored in the volatile field.
            // Concurrent first calls may each resolve it before the cache is set.
            val localConstructor: Constructor<Sash> = this.constructorRef ?:
                Sash::class.java.getDeclaredConstructor(Style::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                style,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: Sash?) {
        if (value_ == null) {
          // A null Sash is rejected here. Writing nullable values requires wrapping the adapter
          // with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
