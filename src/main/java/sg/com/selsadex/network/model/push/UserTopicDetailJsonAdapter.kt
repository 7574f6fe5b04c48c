/*
 * Converts between a JSON object and UserTopicDetail by matching the names "key", "value" and
 * "weight" and skipping any other field. Each string read clears one bit of a mask. If all three
 * were seen, the plain constructor is called; otherwise a cached reflective constructor receives
 * the mask so that missing fields take their defaults. toJson always writes all three fields, in
 * that order.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class UserTopicDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTopicDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "weight")

    /**
     * One String adapter is shared by all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<UserTopicDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserTopicDetail)"

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): UserTopicDetail {
        var key: String? = null
        var value: String? = null
        var weight: String? = null
        // Each cleared bit marks a property read from JSON; set bits make the constructor use defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three fields throws; only a field absent from the
                    // object gets its default.
                    key = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    weight = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                    reader.skipName()
                    // The value of an unknown name is skipped too, so the reader stays positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so all three fields were present. For example,
        // JSON with only "key" leaves mask0 at -2, and value and weight then default to empty
        // strings through the reflective path.
        if (mask0 == -8) {
            return UserTopicDetail(
                key = key as String,
                value = value as String,
                weight = weight as String
            )
        }
        val localConstructor: Constructor<UserTopicDetail> = this.constructorRef
            ?: UserTopicDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Absent fields are passed as null, and their set bits make the constructor replace those
        // nulls with defaults.
        return localConstructor.newInstance(key, value, weight, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserTopicDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("weight")
        stringAdapter.toJson(writer, value.weight)
        writer.endObject()
    }
}
