/*
 * Converts between a JSON object and Topics by reading only a "topics" field, which holds a
 * string-to-string map, and skipping every other field. fromJson records in a bitmask whether that
 * field appeared. If it did, fromJson calls the Topics constructor directly. If not, it looks up
 * and caches a reflective constructor that takes the map, an int mask and a marker, and passes it
 * the mask so Topics supplies its own default. toJson always writes the single field through the
 * same map adapter.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TopicsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Topics>() {
    /**
     * selectName returns 0 for "topics" and -1 for any other name, which falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

        @Suppress("UNCHECKED_CAST", "BooleanLiteralArgument", "Filter", "LocalVariableName",
            "RedundantSuppression", "UNUSED_ANONYMOUS_PARAMETER")
        private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "topics")

    @Volatile
    private var constructorRef: Constructor<Topics>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Topics)"

        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        override fun fromJson(reader: JsonReader): Topics {
            var topics: Map<String, String>? = null
            // Each cleared bit marks a property read from JSON; set bits make the constructor use defaults
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A JSON null here throws instead of falling back to the default; only an
                        // absent field gets the default.
                        topics = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topics", "topics", reader)
                        mask0 = mask0 and 1.inv()
                    }
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -2 is -1 with bit 0 cleared, meaning "topics" was read, so the cast cannot see null.
            if (mask0 == -2) {
                return Topics(
                    topics = topics as Map<String, String>
                )
            }
            // Volatile lets other threads see a constructor once one thread has found it; two
            // threads racing here just both do the lookup.
            val localConstructor: Constructor<Topics> = this.constructorRef
                ?: Topics::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With topics absent, mask0 stays -1, and its set bit 0 makes the constructor ignore
            // the null and use the default.
            return localConstructor.newInstance(topics, mask0, null)
        }

    override fun toJson(writer: JsonWriter, value: Topics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        mapOfStringStringAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
