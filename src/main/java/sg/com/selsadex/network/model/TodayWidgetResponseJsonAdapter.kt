/*
 * Converts TodayWidgetResponse to and from JSON with Moshi, using each property's own name as its
 * key. The constructor resolves one String adapter and one enclosure adapter from the given Moshi,
 * and both methods reuse them. Reading is strict: a key with a null value, or a missing key,
 * throws via Moshi's Util helpers.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodayWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TodayWidgetResponse>() {
    /**
     * Positions 0 (title) to 6 (enclosure) must match the when branches in fromJson, because
     * selectName returns this index or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link",
        "desc", "author", "source", "pubDate", "enclosure")

    /**
     * One String adapter serves all six string properties; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val enclosureResponseAdapter: JsonAdapter<EnclosureResponse> =
        moshi.adapter(EnclosureResponse::class.java, emptySet(), "enclosure")

    override fun toString(): String = "GeneratedJsonAdapter(TodayWidgetResponse)"

    /**
     * Keeps each property in a nullable local until the whole object is read, then builds the
     * result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TodayWidgetResponse {
        var title: String? = null
        var link: String? = null
        var desc: String? = null
        var author: String? = null
        var source: String? = null
        var pubDate: String? = null
        var enclosure: EnclosureResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested ones,
                    // so extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once rather than counting as absent; for example,
                // {"title":null} throws here before the missing-property checks run.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("link", "link", reader)
                2 -> desc = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("desc", "desc", reader)
                3 -> author = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("author", "author", reader)
                4 -> source = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("source", "source", reader)
                5 -> pubDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pubDate", "pubDate", reader)
                6 -> enclosure = enclosureResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enclosure", "enclosure", reader)
                else -> {
                }
            }
        }
        // The object must be closed before construction, so that the reader is positioned after it
        // for any enclosing decode.
        reader.endObject()
        // A property that was never read is still null and throws a missing-property error. The
        // checks run in declaration order, so title is reported first.
        return TodayWidgetResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            pubDate = pubDate ?: throw Util.missingProperty("pubDate", "pubDate", reader),
            enclosure = enclosure ?: throw Util.missingProperty("enclosure", "enclosure", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TodayWidgetResponse?) {
        // This adapter writes only non-null values; a nullable use needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys under the same names that options reads, so the output decodes
        // back through fromJson.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("pubDate")
        stringAdapter.toJson(writer, value_.pubDate)
        writer.name("enclosure")
        enclosureResponseAdapter.toJson(writer, value_.enclosure)
        writer.endObject()
    }
}
