/*
 * Converts BulletPoints to and from a JSON object holding one key, point. fromJson records in a
 * bitmask whether point appeared. If it did, the direct constructor runs; if not, a cached
 * reflective constructor applies the default instead.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BulletPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulletPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("point")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "point")

    @Volatile
    private var constructorRef: Constructor<BulletPoints>? = null

    override fun fromJson(reader: JsonReader): BulletPoints {
        var i = -1
        var point: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    point = stringAdapter.fromJson(reader) ?: throw unexpectedNull("point",
                        "point", reader)
                    i = i and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used, and -1 with bit 0 cleared is 0xfffffffe; so any object lacking
        // point, including {}, takes the else branch and gets the empty-string default.
        return if (i == 0xfffffffe.toInt()) {
            BulletPoints(point as String)
        } else {
            // After the first lookup the constructor is cached, and the mask passed with the null
            // point tells it to use the default.
            val localConstructor = constructorRef ?: BulletPoints::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(point,
                i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BulletPoints?) {
        if (value == null) {
            // A null value throws, so the adapter must be wrapped in nullSafe() to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point")
        stringAdapter.toJson(writer, value.point)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is 21 prefix characters, plus 12 for BulletPoints, plus 1 closing
        // parenthesis.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("BulletPoints")
            .append(')')
            .toString()
    }
}
