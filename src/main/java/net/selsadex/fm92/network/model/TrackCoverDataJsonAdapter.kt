/*
 * Parses and writes TrackCoverData as a JSON object with the keys code, message and data, and
 * passes the nested data object to an ImageData adapter obtained from Moshi. fromJson tracks which
 * of the three keys appeared in a bitmask. It builds the object directly when all three are
 * present. When keys are missing, it calls a cached constructor that applies defaults, so absent
 * fields keep their declared defaults.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TrackCoverData].
 */
public class TrackCoverDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackCoverData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Resolved through Moshi once for each adapter instance and reused for every nested data object.
   */
  private val imageDataAdapter: JsonAdapter<ImageData> = moshi.adapter(ImageData::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<TrackCoverData>? = null

  public override fun fromJson(reader: JsonReader): TrackCoverData {
    // Starts at 0L, so a missing code still passes a non-null value to the primitive long
    // parameter; the mask bit left set makes the constructor use the default.
    var code0: Long? = 0L
    var message1: String? = null
    var data2: ImageData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          message1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          // code and data are non-null properties, so a JSON null for either one throws instead of
          // storing null, while message accepts null.
          data2 = imageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and (0x4).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return TrackCoverData(
        code = code0!!,
        message = message1,
        data = data2 as ImageData,
      )
    }
    val localConstructor: Constructor<TrackCoverData> =
        this.constructorRef ?: TrackCoverData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, ImageData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: {"code":1} clears only bit 0x1, giving a mask of 0xfffffffe, so message becomes the
    // empty string and data becomes a new ImageData().
    return localConstructor.newInstance(code0, message1, data2, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: TrackCoverData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    longAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    imageDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TrackCoverData").append(')') }
}
