/*
 * Reads and writes TodayWidgetServerResponse as a flat JSON object. fromJson matches each key by
 * its index in options and decodes it into a local variable, then builds the object directly.
 * Every field is nullable and has no default, so this adapter needs no presence mask and no
 * reflective constructor. toJson writes all seven keys in the order of options, and it uses the
 * same adapters in both directions.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodayWidgetServerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayWidgetServerResponse>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "desc", "author",
      "source", "pub_date", "enclosure")

  /**
   * A single nullable string adapter serves all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableEnclosureServerResponseAdapter: JsonAdapter<EnclosureServerResponse?> =
      moshi.adapter(EnclosureServerResponse::class.java, emptySet(), "enclosure")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("TodayWidgetServerResponse").append(')')
  }

  /**
   * The result is never null. An empty object yields an instance with every field null.
   */
  override fun fromJson(reader: JsonReader): TodayWidgetServerResponse {
    var title: String? = null
    var link: String? = null
    var desc: String? = null
    var author: String? = null
    var source: String? = null
    var pubDate: String? = null
    var enclosure: EnclosureServerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> desc = nullableStringAdapter.fromJson(reader)
        3 -> author = nullableStringAdapter.fromJson(reader)
        4 -> source = nullableStringAdapter.fromJson(reader)
        5 -> pubDate = nullableStringAdapter.fromJson(reader)
        // The nested object is decoded by whatever adapter Moshi supplies for
        // EnclosureServerResponse.
        6 -> enclosure = nullableEnclosureServerResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TodayWidgetServerResponse(
        title = title,
        link = link,
        desc = desc,
        author = author,
        source = source,
        pubDate = pubDate,
        enclosure = enclosure
    )
  }

  override fun toJson(writer: JsonWriter, value_: TodayWidgetServerResponse?) {
    // A null top-level value throws here instead of writing JSON null; callers that need null must
    // use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    // The JSON key differs from the property name pubDate.
    writer.name("pub_date")
    nullableStringAdapter.toJson(writer, value_.pubDate)
    writer.name("enclosure")
    nullableEnclosureServerResponseAdapter.toJson(writer, value_.enclosure)
    writer.endObject()
  }
}
