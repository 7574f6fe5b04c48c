/*
 * Converts between JSON objects and TopicsForPublication values with Moshi, using one "topics" key
 * whose value goes through a nested list-of-UserTopicDetail adapter. fromJson records in a bit
 * mask which constructor parameters it read, then calls the constructor directly when all were
 * read, or else a cached reflective constructor that takes the mask.
 */
package sg.com.selsadex.network.model.internal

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
  /**
   * Looked up on first need and then reused; two threads racing on the first lookup only repeat
   * the work.
   */
  @Volatile
  private var constructorRef: Constructor<TopicsForPublication>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val listOfUserTopicDetailAdapter: JsonAdapter<List<UserTopicDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserTopicDetail::class.java),
      emptySet(), "topicsForPublication")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TopicsForPublication").append(')') }

  public override fun fromJson(reader: JsonReader): TopicsForPublication {
    var topicsForPublication: List<UserTopicDetail>? = null
    // Bit 0 stays set until "topics" is read. A repeated key overwrites the earlier list.
    var `$mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to a default.
          topicsForPublication = listOfUserTopicDetailAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("topicsForPublication", "topics", reader)
          `$mask0` = `$mask0` and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 is 0xffffffff, and clearing bit 0 gives 0xfffffffe, so an object with "topics"
    // takes the direct call. Without "topics" the mask stays -1 and the reflective path runs,
    // where the set bit asks for that parameter's default.
    if (`$mask0` == 0xfffffffe.toInt()) {
      return TopicsForPublication(
        topicsForPublication = topicsForPublication!!
      )
    } else {
      val localConstructor: Constructor<TopicsForPublication> = this.constructorRef ?:
          TopicsForPublication::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
      topicsForPublication,
      `$mask0`,
      null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TopicsForPublication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    listOfUserTopicDetailAdapter.toJson(writer, value_.topicsForPublication)
    writer.endObject()
  }
}
