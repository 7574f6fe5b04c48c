/*
 * Converts CampaignServerResponse to and from a JSON object with eight optional keys, using one
 * shared String adapter and one shared Int adapter taken from the supplied Moshi. toJson writes
 * the keys in a fixed order, while fromJson accepts them in any order, leaves missing ones null
 * and skips keys it does not know. The JSON key webviewURL differs in case from the webViewURL
 * property it fills.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignServerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignServerResponse>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * follow exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "webviewURL", "height",
      "minimumArticleThreshold", "campaignType", "gamificationURL", "publication",
      "analyticsCategoryName")
  /**
   * This one instance serves all four String fields, not only name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")
  override fun toJson(writer: JsonWriter, value_: CampaignServerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("webviewURL")
    nullableStringAdapter.toJson(writer, value_.webViewURL)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("minimumArticleThreshold")
    nullableIntAdapter.toJson(writer, value_.minimumArticleThreshold)
    writer.name("campaignType")
    nullableIntAdapter.toJson(writer, value_.campaignType)
    writer.name("gamificationURL")
    nullableStringAdapter.toJson(writer, value_.gamificationUrl)
    writer.name("publication")
    nullableStringAdapter.toJson(writer, value_.publication)
    writer.name("analyticsCategoryName")
    nullableStringAdapter.toJson(writer, value_.analyticsCategoryName)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for GeneratedJsonAdapter(, 22 for CampaignServerResponse
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CampaignServerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CampaignServerResponse {
    var name: String? = null
    var webViewUrl: String? = null
    var height: Int? = null
    var minimumArticleThreshold: Int? = null
    var campaignType: Int? = null
    var gamificationUrl: String? = null
    var publication: String? = null
    var analyticsCategoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the matched list index or -1; a repeated key simply overwrites the value
      // read earlier.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> webViewUrl = nullableStringAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> minimumArticleThreshold = nullableIntAdapter.fromJson(reader)
        4 -> campaignType = nullableIntAdapter.fromJson(reader)
        5 -> gamificationUrl = nullableStringAdapter.fromJson(reader)
        6 -> publication = nullableStringAdapter.fromJson(reader)
        7 -> analyticsCategoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys and explicit nulls both arrive here as null, since no field is checked as
    // required.
    return CampaignServerResponse(
        name = name,
        webViewURL = webViewUrl,
        height = height,
        minimumArticleThreshold = minimumArticleThreshold,
        campaignType = campaignType,
        gamificationUrl = gamificationUrl,
        publication = publication,
        analyticsCategoryName = analyticsCategoryName
    )
  }
}
