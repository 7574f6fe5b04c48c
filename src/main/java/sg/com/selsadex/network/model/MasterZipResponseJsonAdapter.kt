/*
 * Parses and writes MasterZipResponse, mapping the JSON key code onto the status property. Ints,
 * strings and the list of MasterZipData each go through their own Moshi adapter, and the list
 * adapter is built from a parameterized List type. A mask records which keys were seen and decides
 * between the plain constructor and the defaults constructor, whose reference is cached.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterZipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasterZipResponse>() {
  /**
   * The order here sets the selectName indices 0, 1 and 2 used below; code is the wire name for
   * status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Built from List<MasterZipData> so that each element is decoded as MasterZipData.
   */
  private val nullableListOfMasterZipDataAdapter: JsonAdapter<List<MasterZipData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasterZipData::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MasterZipResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MasterZipResponse").append(')')
   }

  override fun fromJson(reader: JsonReader): MasterZipResponse? {
    // Starts at 0, but a missing code still leaves bit 0 set, so the defaults constructor supplies
    // the value.
    var status: Int? = 0
    var message: String? = null
    var data: List<MasterZipData>? = null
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
          // A null code or message throws, whereas a null data is accepted.
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // No null check here, because data is nullable; a JSON null still clears bit 2 and
          // stores null.
          data = nullableListOfMasterZipDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -8) {
       MasterZipResponse(
         status = status as Int,
         message = message as String,
         data = data
      )
    } else {
      // Example: with code and message present but data missing, the mask is -1 & ~1 & ~2 = -4,
      // not -8, so this path runs and data gets its null default.
      val localConstructor = constructorRef ?: MasterZipResponse::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it}
       localConstructor.newInstance(status, message, data, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasterZipResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableListOfMasterZipDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
