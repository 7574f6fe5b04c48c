/*
 * Converts PushResponse to and from JSON, mapping the status property to the key code. fromJson
 * accepts null for message and data but not for code, and tracks seen keys in a bit mask. When any
 * key is absent it falls back to the cached synthetic defaults constructor. toJson always writes
 * all three keys.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PushResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableTopicsAdapter: JsonAdapter<Topics?> = moshi.adapter(Topics::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PushResponse>? = null

  override fun fromJson(reader: JsonReader): PushResponse {
    // This starts at 0 rather than null, so status is never null below, even when code is absent.
    var status: Int? = 0
    var message: String? = null
    var data: Topics? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "code", reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          // An explicit JSON null is kept as null and clears the bit, so it replaces the default
          // empty string instead of triggering it; the same holds for data.
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          data = nullableTopicsAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, which is reached only when all three keys appeared.
    return if (mask0 == -8) {
      PushResponse(
          status = status!!, message = message, data = data
      )
    } else {
      // Example: {"code":200} leaves mask0 at -2. Bits 1 and 2 stay set, so the constructor fills
      // message with "" and data with Topics().
      val localConstructor: Constructor<PushResponse> = constructorRef ?:
          PushResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Topics::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { constructorRef = it }
      localConstructor.newInstance(
          if (status !== null) {
              status
          } else {
              0
          },
          message,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTopicsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "PushResponse" + ")"
}
