/*
 * Reads and writes StreamApiResponse as a JSON object with the keys format, endpoint and platform.
 * fromJson clears one mask bit for each known key it reads. If all three keys arrived, it uses the
 * primary constructor; otherwise it uses a cached constructor that applies the declared defaults
 * to the absent keys. toJson writes the three keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StreamApiResponse].
 */
public class StreamApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamApiResponse>() {
  /**
   * The index of each name is the number selectName returns, and fromJson uses that number to pick
   * its branch, so this list and those branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "endpoint", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  /**
   * Looked up the first time an object is missing a key, then reused; it is volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<StreamApiResponse>? = null

  public override fun fromJson(reader: JsonReader): StreamApiResponse {
    var format0: String? = null
    var endpoint1: String? = null
    var platform2: String? = null
    // Bits 0x1, 0x2 and 0x4 are cleared as format, endpoint and platform are read. An explicit
    // JSON null still clears its bit, so that field ends up null rather than the empty-string
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          format0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          endpoint1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          platform2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return StreamApiResponse(
        format = format0,
        endpoint = endpoint1,
        platform = platform2,
      )
    }
    val localConstructor: Constructor<StreamApiResponse> =
        this.constructorRef ?: StreamApiResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: if only format is present, the mask is 0xfffffffe, so endpoint and platform take
    // their empty-string default.
    return localConstructor.newInstance(format0, endpoint1, platform2, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: StreamApiResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StreamApiResponse").append(')') }
}
