/*
 * Reads and writes MasterZipData JSON and hands the nested object to a MasterZip adapter obtained
 * from Moshi. fromJson uses a bitmask to record which keys arrived. It then builds the object
 * through the plain constructor or through Kotlin's defaults constructor. toJson always writes the
 * masterZip key.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterZipDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasterZipData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("masterZip")

  private val masterZipAdapter: JsonAdapter<MasterZip> = moshi.adapter(MasterZip::class.java, emptySet(),
      "masterZip")

  /**
   * Caches the reflective defaults-constructor lookup after its first use, and Volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasterZipData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MasterZipData").append(')')
   }

  override fun fromJson(reader: JsonReader): MasterZipData? {
    var masterZip: MasterZip? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for masterZip throws instead of falling back to the default.
          masterZip = masterZipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterZip", "masterZip",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning masterZip was read, so no default is needed.
    return if (mask0 == -2) {
       MasterZipData(
         masterZip = masterZip as MasterZip
      )
    } else {
      // When masterZip is absent the mask stays -1, and its set bit tells the defaults constructor
      // to use MasterZip() for that argument; the marker argument is passed as null.
      val localConstructor = constructorRef ?: MasterZipData::class.java.getDeclaredConstructor(
          MasterZip::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it}
       localConstructor.newInstance(masterZip, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasterZipData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("masterZip")
    masterZipAdapter.toJson(writer, value_.masterZip)
    writer.endObject()
  }
}
