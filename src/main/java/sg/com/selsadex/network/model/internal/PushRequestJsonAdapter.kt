/*
 * Converts PushRequest objects to and from JSON objects with nine keys. Seven keys hold strings,
 * and tokens and topics hold string-to-string maps. fromJson accepts the keys in any order and
 * rejects an explicit null for any of them. It records which keys it has seen in a bit mask. It
 * then calls the plain constructor when all nine are present, or a cached reflective handle to the
 * synthetic defaults constructor otherwise. toJson writes the nine keys back in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PushRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushRequest>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "platform",
      "provider", "pub", "token", "topic", "pushToken", "tokens", "topics")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "tokens")

  @Volatile
  private var constructorRef: Constructor<PushRequest>? = null

  /**
   * Each key's value is held in a local until the object ends, and then the instance is built in
   * one step.
   */
  override fun fromJson(reader: JsonReader): PushRequest {
    var deviceId: String? = null
    var platform: String? = null
    var provider: String? = null
    var pub: String? = null
    var token: String? = null
    var topic: String? = null
    var pushToken: String? = null
    var tokens: Map<String, String>? = null
    var topics: Map<String, String>? = null
    // All 32 bits start set, and reading a key clears the bit at that key's index (bits 0 to 8),
    // so a bit still set marks a parameter to take from its default. A repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceId = stringAdapter.fromJson(reader)
          // A JSON null is rejected here even though an absent key is allowed; the error names
          // both the property and the JSON key.
          if (deviceId == null) {
            throw Util.unexpectedNull("deviceId", "deviceId", reader)
          }
          mask0 = mask0 and (0x1.inv().toInt())
        }
        1 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          mask0 = mask0 and (0x2.inv().toInt())
        }
        2 -> {
          provider = stringAdapter.fromJson(reader)
          if (provider == null) {
            throw Util.unexpectedNull("provider", "provider", reader)
          }
          mask0 = mask0 and (0x4.inv().toInt())
        }
        3 -> {
          pub = stringAdapter.fromJson(reader)
          if (pub == null) {
            throw Util.unexpectedNull("pub", "pub", reader)
          }
          mask0 = mask0 and (0x8.inv().toInt())
        }
        4 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
          mask0 = mask0 and (0x10.inv().toInt())
        }
        5 -> {
          topic = stringAdapter.fromJson(reader)
          if (topic == null) {
            throw Util.unexpectedNull("topic", "topic", reader)
          }
          mask0 = mask0 and (0x20.inv().toInt())
        }
        6 -> {
          pushToken = stringAdapter.fromJson(reader)
          if (pushToken == null) {
            throw Util.unexpectedNull("pushToken", "pushToken", reader)
          }
          mask0 = mask0 and (0x40.inv().toInt())
        }
        7 -> {
          tokens = mapOfStringStringAdapter.fromJson(reader)
          if (tokens == null) {
            throw Util.unexpectedNull("tokens", "tokens", reader)
          }
          mask0 = mask0 and (0x80.inv().toInt())
        }
        8 -> {
          topics = mapOfStringStringAdapter.fromJson(reader)
          if (topics == null) {
            throw Util.unexpectedNull("topics", "topics", reader)
          }
          mask0 = mask0 and (0x100.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, which happens only when every key appeared,
    // so none of the !! below can fail.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PushRequest(
        deviceId = deviceId!!,
        platform = platform!!,
        provider = provider!!,
        pub = pub!!,
        token = token!!,
        topic = topic!!,
        pushToken = pushToken!!,
        tokens = tokens!!,
        topics = topics!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushRequest> = this.constructorRef ?:
          PushRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Example: {"deviceId":"a","token":"b"} leaves mask0 at 0xffffffee. The seven missing
      // arguments go in as null with their bits still set, so the constructor substitutes their
      // defaults, and the trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          deviceId,
          platform,
          provider,
          pub,
          token,
          topic,
          pushToken,
          tokens,
          topics,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options, so the output always carries all nine
    // keys.
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("pub")
    stringAdapter.toJson(writer, value_.pub)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("pushToken")
    stringAdapter.toJson(writer, value_.pushToken)
    writer.name("tokens")
    mapOfStringStringAdapter.toJson(writer, value_.tokens)
    writer.name("topics")
    mapOfStringStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "PushRequest" + ")"
}
