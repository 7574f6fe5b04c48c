/*
 * Converts PastCovers to and from a JSON object with the keys sectionName and pdfs. It uses a
 * String adapter for the name and a Moshi adapter for List<CoverData> for the list. fromJson notes
 * each key it reads in a bit mask and builds the object directly when both appeared. Otherwise it
 * uses a reflected constructor that supplies defaults, resolved once and cached. toJson writes the
 * list under pdfs, not under the property name.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PastCoversJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastCovers>() {
  /**
   * Index 1 corresponds to the JSON key pdfs, which fills the property listCovers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionName", "pdfs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sectionName")

  /**
   * The parameterized type lets Moshi choose an adapter for the element type CoverData, not only
   * for a raw List.
   */
  private val listOfCoverDataAdapter: JsonAdapter<List<CoverData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoverData::class.java), emptySet(),
      "listCovers")

  @Volatile
  private var constructorRef: Constructor<PastCovers>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PastCovers").append(')')
    }

  override fun fromJson(reader: JsonReader): PastCovers {
    var sectionName: String? = null
    var listCovers: List<CoverData>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sectionName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sectionName", "sectionName", reader)
          // Bit 0 tracks sectionName and bit 1 tracks the pdfs list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The error names both the property listCovers and the JSON key pdfs; a null list throws
          // rather than becoming empty.
          listCovers = listOfCoverDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("listCovers", "pdfs", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only sectionName leaves 0xfffffffd, so the list defaults to an
    // empty list.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      PastCovers(
          sectionName = sectionName as String,
          listCovers = listCovers as List<CoverData>
      )
    } else {
      // The constructor is found by the raw List class, because generic parameters are erased at
      // runtime.
      val localConstructor: Constructor<PastCovers> = this.constructorRef ?:
          PastCovers::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          sectionName,
          listCovers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PastCovers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionName")
    stringAdapter.toJson(writer, value_.sectionName)
    writer.name("pdfs")
    // The list goes out under the key pdfs, so fromJson can read back the output of toJson.
    listOfCoverDataAdapter.toJson(writer, value_.listCovers)
    writer.endObject()
  }
}
