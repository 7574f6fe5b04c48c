/*
 * Converts PrayerTimeData to and from a two-member JSON object. fromJson records which of name and
 * timestamp it saw in a bit mask. If both are present it calls the primary constructor. If either
 * is missing it calls the reflected default-argument constructor, so the missing value becomes an
 * empty string. That constructor is looked up the first time it is needed and then kept in
 * constructorRef.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrayerTimeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrayerTimeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<PrayerTimeData>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PrayerTimeData").append(')') }

  override fun fromJson(reader: JsonReader): PrayerTimeData {
    var name: String? = null
    var timestamp: String? = null
    // Bit 0 tracks name and bit 1 tracks timestamp; both start set, meaning not yet read.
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
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0x000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only name in the JSON the mask is 0xfffffffe,
    // so the else branch runs and timestamp gets its default "". An empty object keeps -1 and
    // yields both defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      PrayerTimeData(
          name = name as String,
          timestamp = timestamp as String
      )
    } else {
      val localConstructor: Constructor<PrayerTimeData> = this.constructorRef ?:
          PrayerTimeData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that follows the mask.
      localConstructor.newInstance(
          name,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrayerTimeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
