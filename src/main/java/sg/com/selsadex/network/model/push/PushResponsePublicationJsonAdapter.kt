/*
 * Converts PushResponsePublication to and from a JSON object with keys code, message, topics,
 * data, type, topic and token, handing each value to a Moshi adapter built once in the
 * constructor. fromJson records in a bitmask which keys it saw. It then uses the plain constructor
 * when all seven were read, and otherwise a constructor found by reflection and cached, which
 * fills in defaults. toJson writes all seven keys in a fixed order.
 */
package sg.com.selsadex.network.model.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushResponsePublicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushResponsePublication>() {
    /**
     * selectName returns an index into this list, so the branches in fromJson depend on its order;
     * key code fills status and key topics fills topicsForPublication.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "topics",
      "data", "type", "topic", "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val listOfTopicDetailAdapter: JsonAdapter<List<TopicDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicDetail::class.java),
            emptySet(), "topicsForPublication")

    private val nullableTopicsForPublicationAdapter: JsonAdapter<TopicsForPublication?> =
        moshi.adapter(TopicsForPublication::class.java, emptySet(), "data")

    private val nullablePushApiActionTypeAdapter: JsonAdapter<PushApiActionType?> =
        moshi.adapter(PushApiActionType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topic")

    @Volatile
    private var constructorRef: Constructor<PushResponsePublication>? = null

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PushResponsePublication").append(')')
    }

    override fun fromJson(reader: JsonReader): PushResponsePublication {
        var status: Int? = 0
        var message: String? = null
        var topicsForPublication: List<TopicDetail>? = null
        var data: TopicsForPublication? = null
        var type: PushApiActionType? = null
        var topic: String? = null
        var token: String? = null
        // All bits start set, and reading key i clears bit i: 0xffffffff.toInt() is -1, and -1 - 4
        // equals ~4, which clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws, while a missing code leaves status at 0 with its
                    // bit still set; a repeated key overwrites the earlier value.
                    status = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "code", reader)
                    mask = mask and (0xffffffff.toInt() - 1)
                }
                1 -> {
                    // An explicit null is kept and still clears the bit, so the constructor
                    // default does not replace it.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() - 2)
                }
                2 -> {
                    topicsForPublication = listOfTopicDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topicsForPublication", "topics", reader)
                    mask = mask and (0xffffffff.toInt() - 4)
                }
                3 -> {
                    data = nullableTopicsForPublicationAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() - 8)
                }
                4 -> {
                    type = nullablePushApiActionTypeAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() - 16)
                }
                5 -> {
                    topic = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topic", "topic", reader)
                    mask = mask and (0xffffffff.toInt() - 32)
                }
                6 -> {
                    token = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("token", "token", reader)
                    mask = mask and (0xffffffff.toInt() - 64)
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared; if message is missing the mask is -126 and
        // the else branch runs.
        return if (mask == -128) {
            // The casts and !! hold here because each non-null property was set in a branch that
            // throws on null.
            PushResponsePublication(
                status = status!!,
                message = message,
                topicsForPublication = topicsForPublication as List<TopicDetail>,
                data = data,
                type = type,
                topic = topic as String,
                token = token as String
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults.
            val localConstructor: Constructor<PushResponsePublication> =
                this.constructorRef ?:
            PushResponsePublication::class.java.getDeclaredConstructor(
				Int::class.javaPrimitiveType, String::class.java,
                List::class.java, TopicsForPublication::class.java, PushApiActionType::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments are the seven values, then mask, whose set bits tell the constructor
            // which parameters take their defaults, then null for the marker parameter.
            localConstructor.newInstance(
				status,
				message,
				topicsForPublication,
				data,
				type,
				topic,
				token,
				mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushResponsePublication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For a null message, data or type, the writer's serializeNulls setting decides whether
        // that name and value appear in the output.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("topics")
        listOfTopicDetailAdapter.toJson(writer, value_.topicsForPublication)
        writer.name("data")
        nullableTopicsForPublicationAdapter.toJson(writer, value_.data)
        writer.name("type")
        nullablePushApiActionTypeAdapter.toJson(writer, value_.type)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
