/*
 * Converts TopicDetail to and from a JSON object with the string keys code, name and weight, all
 * read and written through one shared String adapter. fromJson tracks in a bitmask which keys are
 * present. It builds the object directly when all three appear, and otherwise through a cached
 * reflective constructor that fills in defaults. toJson writes all three keys in that order.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicDetail>() {
    /**
     * The branch indices 0 to 2 in fromJson follow the order of this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "weight")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<TopicDetail>? = null

    /**
     * 33 is the exact length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TopicDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicDetail {
        var code: String? = null
        var name: String? = null
        var weight: String? = null
        // Bits 0 to 2 are cleared as code, name and weight are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and an explicit null for any of the three keys throws,
            // since all three properties are non-null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and (0xffffffff.toInt() - 1)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and (0xffffffff.toInt() - 2)
                }
                2 -> {
                    weight = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("weight", "weight", reader)
                    mask = mask and (0xffffffff.toInt() - 4)
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were cleared; a payload with only code and name leaves the mask at
        // -4, so the else branch runs and weight gets its default.
        return if (mask == -8) {
            TopicDetail(
                code = code as String,
                name = name as String,
                weight = weight as String
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults.
            val localConstructor: Constructor<TopicDetail> = this.constructorRef ?:
            TopicDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // mask tells the synthetic constructor which parameters to default, and the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(code, name, weight, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
