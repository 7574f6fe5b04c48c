/*
 * Reads and writes AdvertisementData as JSON through Moshi. fromJson walks the object's keys,
 * keeps each known value in a local and clears that field's bit in a mask. It then builds the
 * object with the plain constructor when all five keys arrived. Otherwise it uses the Kotlin
 * defaults constructor, which fills the missing fields from AdvertisementData's declared defaults.
 * toJson writes all five keys in a fixed order. The only mutable state shared between calls is the
 * cached reflective constructor.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AdvertisementDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertisementData>() {
  /**
   * The key order here fixes the indices that selectName returns, and the when branches in
   * fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "adUnitId", "placementId", "adTemplateId", "tags", "sizes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adUnitId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "listSize")

  @Volatile
  private var constructorRef: Constructor<AdvertisementData>? = null

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(AdvertisementData)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdvertisementData").append(')') }

  override fun fromJson(reader: JsonReader): AdvertisementData {
    reader.beginObject()
    var adUnitId: String? = null
    var adPlacementId: String? = null
    var adTemplateId: String? = null
    var tags: String? = null
    var listSize: List<String>? = null
    // All bits start set, and each key read clears one bit, from adUnitId at bit 0 to sizes at bit
    // 4. A bit still set marks a field that takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Keys outside options are discarded together with their values, whatever shape those
          // values have.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of falling back to the empty default.
          adUnitId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adUnitId",
              "adUnitId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          adPlacementId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "adPlacementId", "placementId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          adTemplateId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "adTemplateId", "adTemplateId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tags = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          listSize = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "listSize", "sizes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so every local is non-null and the casts below
    // hold.
    if (mask0 == 0xffffffe0.toInt()) {
      return AdvertisementData(
          adUnitId = adUnitId as String,
          adPlacementId = adPlacementId as String,
          adTemplateId = adTemplateId as String,
          tags = tags as String,
          listSize = listSize as List<String>
      )
    }
    // For example, input with only adUnitId and tags leaves the mask at 0xfffffff6. Bits 1, 2 and
    // 4 stay set, so placementId, adTemplateId and sizes get their defaults.
    val localConstructor = this.constructorRef ?:
        AdvertisementData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        adUnitId,
        adPlacementId,
        adTemplateId,
        tags,
        listSize,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdvertisementData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adUnitId")
    this.stringAdapter.toJson(writer, value_.adUnitId)
    writer.name("placementId")
    this.stringAdapter.toJson(writer, value_.adPlacementId)
    writer.name("adTemplateId")
    this.stringAdapter.toJson(writer, value_.adTemplateId)
    writer.name("tags")
    this.stringAdapter.toJson(writer, value_.tags)
    writer.name("sizes")
    this.listOfStringAdapter.toJson(writer, value_.listSize)
    writer.endObject()
  }
}
