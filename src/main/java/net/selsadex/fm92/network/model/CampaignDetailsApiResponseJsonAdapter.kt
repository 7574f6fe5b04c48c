/*
 * Converts CampaignDetailsApiResponse to and from a JSON object with the single key data. fromJson
 * matches each name against options, reads data through the nested adapter, and records in mask0
 * whether the key appeared. That mask then picks either the plain constructor or a reflective call
 * to the defaults constructor, cached in constructorRef across calls. toJson always writes the
 * data key back under the same name that options matches.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignDetailsApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignDetailsApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableCampaignDataApiResponseAdapter:
      JsonAdapter<CampaignDataApiResponse?> =
      moshi.adapter(CampaignDataApiResponse::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CampaignDetailsApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CampaignDetailsApiResponse)"

  override fun fromJson(reader: JsonReader): CampaignDetailsApiResponse {
    var data: CampaignDataApiResponse? = null
    // Starts with every bit set, and reading data clears bit 0, so a set bit means the key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name; keys may come in
      // any order, and a repeated data key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableCampaignDataApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With data present, mask0 is 0xfffffffe and the plain constructor runs; an empty object {}
    // keeps -1 and takes the reflective path, where data gets its default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CampaignDetailsApiResponse(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CampaignDetailsApiResponse> =
          this.constructorRef ?:
              CampaignDetailsApiResponse::class.java.getDeclaredConstructor(CampaignDataApiResponse::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // mask0 tells that constructor which arguments to replace with their declared defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CampaignDetailsApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCampaignDataApiResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
