/*
 * Converts JSON objects to and from VideoSection with Moshi. fromJson reads name and playlistId
 * through one shared string adapter and clears a mask bit for each field it reads. It then calls
 * the constructor directly or, if a field was missing, calls the cached reflective defaults
 * constructor. toJson writes both fields in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoSection>() {
  /**
   * The capacity of 34 is the exact length of GeneratedJsonAdapter(VideoSection).
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VideoSection").append(')')
  }

  /**
   * Index 0 is name and 1 is playlistId, which must match the when branches below. Keys not in the
   * list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "playlistId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<VideoSection>? = null

  public override fun fromJson(reader: JsonReader): VideoSection? {
    var name: String? = null
    var playlistId: String? = null
    // Bit 0x1 tracks name and 0x2 tracks playlistId. A cleared bit means the field was read.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null throws rather than taking the empty default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          _mask = _mask and 0x1.inv()
        }

        1 -> {
          playlistId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("playlistId", "playlistId", reader)
          _mask = _mask and 0x2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, an object with only name leaves the
    // mask at 0xfffffffd, so playlistId is passed as null and its set bit makes the defaults
    // constructor use the default.
    return if (_mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      VideoSection(
        name = name as String,
        playlistId = playlistId as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoSection> = this.constructorRef ?:
          VideoSection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          name,
          playlistId,
          _mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: VideoSection?) {
    // Null values are rejected here, so nullable VideoSection fields need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("playlistId")
    stringAdapter.toJson(writer, value.playlistId)
    writer.endObject()
  }
}
