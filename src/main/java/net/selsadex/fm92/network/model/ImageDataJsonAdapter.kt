/*
 * Converts ImageData to and from a JSON object whose only key is cover. fromJson records in a
 * bitmask whether cover appeared, then picks the plain constructor or the defaults constructor
 * based on it. toJson always writes the key back.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ImageData>? = null

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(ImageData): 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ImageData").append(')')
        }

    public override fun fromJson(reader: JsonReader): ImageData  {
        var image0: String? = null
        // All bits start set; reading cover clears bit 0, and any bit still set later tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for cover is rejected here rather than stored.
                    image0 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("image", "cover", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch is only reached when cover was present, so image0 is non-null. For {} the
        // mask stays -1 and decoding falls through to the defaults constructor, giving image = "".
        if (mask0 == 1.inv()) {
            return ImageData(
                image0!!,
            )
        }
        val localConstructor = constructorRef ?:
                ImageData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
        return localConstructor.newInstance(
            image0,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ImageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
