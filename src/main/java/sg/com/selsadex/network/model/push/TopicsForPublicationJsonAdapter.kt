/*
 * Converts TopicsForPublication to and from a JSON object holding a single topics list, delegating
 * the list elements to a Moshi adapter for List<UserTopicDetail>. fromJson uses a one-bit mask to
 * choose between the plain constructor and a cached reflective constructor, which supplies the
 * default list when topics is missing.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicsForPublicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicsForPublication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    private val listOfUserTopicDetailAdapter: JsonAdapter<List<UserTopicDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserTopicDetail::class.java),
            emptySet(), "topicsForPublication")

    @Volatile
    private var constructorRef: Constructor<TopicsForPublication>? = null

    /**
     * 42 is the exact length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopicsForPublication").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicsForPublication {
        var topicsForPublication: List<UserTopicDetail>? = null
        // Bit 0 is cleared once topics is read; any other key is skipped.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null list throws instead of falling back to the default, while a
                    // missing key does not throw.
                    topicsForPublication = listOfUserTopicDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topicsForPublication", "topics", reader)
                    mask = mask and (0xffffffff.toInt() - 1)
                }
            }
        }
        reader.endObject()
        // -2 means topics was read; otherwise mask stays -1, and the synthetic constructor
        // receives null plus the mask, whose set bit makes it use the default list.
        return if (mask == -2) {
            TopicsForPublication(
                topicsForPublication = topicsForPublication as List<UserTopicDetail>
            )
        } else {
            // The property was absent: use the synthetic constructor that applies its default.
            val localConstructor: Constructor<TopicsForPublication> = this.constructorRef ?:
            TopicsForPublication::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(topicsForPublication, mask, null)
        }
    }

    /**
     * Throws for a null value; otherwise the topics key is always written.
     */
    override fun toJson(writer: JsonWriter, value_: TopicsForPublication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        listOfUserTopicDetailAdapter.toJson(writer, value_.topicsForPublication)
        writer.endObject()
    }
}
