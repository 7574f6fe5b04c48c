/*
 * Maps a JSON object with the keys "code", "message", "topics" and "data" to and from
 * PushResponsePublication, storing "code" as status and "topics" as topicsForPublication. fromJson
 * reads the keys in any order and clears one mask bit for each key it finds. If all four keys were
 * found, it calls the primary constructor; otherwise it calls a cached synthetic defaults
 * constructor, so missing keys take the class's declared defaults. toJson writes all four keys in
 * a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class PushResponsePublicationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushResponsePublication>() {
  /**
   * The index order here must match the branches of the when in fromJson: 0 is code and 3 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "topics", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableListOfTopicDetailAdapter: JsonAdapter<List<TopicDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicDetail::class.java), emptySet(),
      "topicsForPublication")

  private val nullableTopicsForPublicationAdapter: JsonAdapter<TopicsForPublication?> =
      moshi.adapter(TopicsForPublication::class.java, emptySet(), "data")

  /**
   * The constructor is looked up once and reused; Volatile makes the cached value visible across
   * threads, and if two first calls run at once each may do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PushResponsePublication>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PushResponsePublication").append(')') }

  override fun fromJson(reader: JsonReader): PushResponsePublication {
    var status_: Int? = 0
    // All bits start set, and bit n stays set while parameter n is missing.
    var mask0 = -1
    var message: String? = null
    var topicsForPublication: List<TopicDetail>? = null
    var data: TopicsForPublication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // A JSON null for "code" throws, naming both the property and the key.
        status_ = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "code", reader)
        mask0 = mask0 and (1.inv())
      }
      1 -> {
        message = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (2.inv())
      }
      2 -> {
        topicsForPublication = nullableListOfTopicDetailAdapter.fromJson(reader)
        mask0 = mask0 and (4.inv())
      }
      3 -> {
        data = nullableTopicsForPublicationAdapter.fromJson(reader)
        mask0 = mask0 and (8.inv())
      }
      }
    }
    reader.endObject()
    // The mask equals this value only when the low four bits are cleared, meaning every key was
    // read. For example, an object with only code and message leaves 0xfffffffc, so the reflective
    // path uses defaults for topics and data.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushResponsePublication(
          status_!!,
          message,
          topicsForPublication,
          data
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = PushResponsePublication::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, List::class.java, TopicsForPublication::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // mask0 tells the constructor which parameters take defaults, and the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(status_, message, topicsForPublication, data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PushResponsePublication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("topics")
    nullableListOfTopicDetailAdapter.toJson(writer, value_.topicsForPublication)
    writer.name("data")
    nullableTopicsForPublicationAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
