/*
 * Maps UserTopicDetail to and from a JSON object with "key", "value" and "weight" string fields,
 * all read and written through one shared String adapter. fromJson clears bits 0, 1 and 2 of a
 * mask as each field arrives, skips unknown names, and afterwards picks the direct constructor
 * only when all three were read. Otherwise a reflective constructor, looked up once and cached,
 * receives the mask so unread fields get their defaults.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserTopicDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserTopicDetail>() {
  @Volatile
  private var constructorRef: Constructor<UserTopicDetail>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "weight")

  /**
   * Shared by all three fields even though it was requested under the name "key".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserTopicDetail").append(')') }

  public override fun fromJson(reader: JsonReader): UserTopicDetail {
    var key: String? = null
    var value: String? = null
    var weight: String? = null
    var `$mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each field rejects JSON null; a repeated name replaces the earlier value.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          `$mask0` = `$mask0` and 0x00000001.inv()
        }
        1 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          `$mask0` = `$mask0` and 0x00000002.inv()
        }
        2 -> {
          weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          `$mask0` = `$mask0` and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared. Example: only "key" and "weight" read
    // gives -1 and ~1 and ~4 = 0xfffffffa, so bit 1 stays set and the reflective path defaults
    // "value".
    if (`$mask0` == 0xfffffff8.toInt()) {
      return UserTopicDetail(
        key = key!!,
        value = value!!,
        weight = weight!!
      )
    } else {
      val localConstructor: Constructor<UserTopicDetail> = this.constructorRef ?:
          UserTopicDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread fields are passed as null here; the mask bits tell the constructor to ignore them.
      return localConstructor.newInstance(
      key,
      value,
      weight,
      `$mask0`,
      null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserTopicDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the fixed order key, value, weight.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
