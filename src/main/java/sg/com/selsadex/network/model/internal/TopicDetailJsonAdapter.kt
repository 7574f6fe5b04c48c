/*
 * Reads and writes TopicDetail as a JSON object with the keys code, name and weight. fromJson
 * rejects an explicit null for any key but allows a key to be missing. A missing key keeps its bit
 * set in mask0, which sends construction through the reflective default-argument constructor so
 * that the field gets its empty-string default. toJson writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "weight")

  /**
   * The adapter is non-null, yet fromJson can still see null from it and checks for that after
   * each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<TopicDetail>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("TopicDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicDetail? {
    var code: String? = null
    var name: String? = null
    var weight: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws a JsonDataException naming the field and path. It does
          // not fall back to the default.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // When all bits are cleared, each local was set to a non-null string, so these elvis throws
    // cannot fire.
    return if (mask0 == 0xfffffff8.toInt()) {
      TopicDetail(
        code = code ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        name = name ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        weight = weight ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      // For example, if only code was read, mask0 is 0xfffffffe. Bits 1 and 2 stay set, so name
      // and weight become empty strings even though null is passed for them.
      val localConstructor: Constructor<TopicDetail> = this.constructorRef ?:
          TopicDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          code,
          name,
          weight,
          mask0,
          null
      )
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
