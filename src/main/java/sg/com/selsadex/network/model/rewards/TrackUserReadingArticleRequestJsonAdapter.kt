/*
 * Converts a TrackUserReadingArticleRequest to and from a JSON object with six fields: five
 * strings and one int. One string adapter and one int adapter are fetched from Moshi at
 * construction and shared by both directions. Reading matches each key to a position in a fixed
 * name list, keeps the values in locals, and builds the request only after the object closes.
 * Writing emits all six keys in a fixed order, using the snake_case key
 * min_articles_read_threshold for the threshold property.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackUserReadingArticleRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackUserReadingArticleRequest>() {
    /**
     * The position of each name here selects the branch in fromJson, from 0 for publication to 5
     * for min_articles_read_threshold. Reordering this list without changing those branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publication", "action",
            "mysphid", "articleId", "platform", "min_articles_read_threshold")

    private val stringAdapter: JsonAdapter<String> =
             moshi.adapter<String>(String::class.java, emptySet(), "publication")

    /**
     * Looked up with the primitive int type, since the threshold property is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "minArticlesReadThreshold")

    /**
     * The capacity of 52 matches the result's length: 21 characters for the prefix, 30 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(")
            append("TrackUserReadingArticleRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TrackUserReadingArticleRequest {
        var publication: String? = null
        var action: String? = null
        var mysphid: String? = null
        var articleId: String? = null
        var platform: String? = null
        var minArticlesReadThreshold: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched position in options, or -1 for a key that is not in
            // the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown key and its value are consumed, so extra fields from the
                    // other side are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a known key throws here at once. A key that is absent
                // is caught later, after endObject. If a key appears twice, its last value wins.
                0 -> publication = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("publication", "publication", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                2 -> mysphid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mysphid",
                        "mysphid", reader)
                3 -> articleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articleId", "articleId", reader)
                4 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform", "platform", reader)
                5 -> minArticlesReadThreshold = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("minArticlesReadThreshold", "min_articles_read_threshold",
                        reader)
            }
        }
        reader.endObject()
        // A missing key throws missingProperty with both the property name and the JSON key, for
        // example minArticlesReadThreshold and min_articles_read_threshold.
        return TrackUserReadingArticleRequest(
                publication = publication ?: throw Util.missingProperty("publication", "publication",
                        reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                mysphid = mysphid ?: throw Util.missingProperty("mysphid", "mysphid", reader),
                articleId = articleId ?: throw Util.missingProperty("articleId", "articleId",
                        reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                minArticlesReadThreshold = minArticlesReadThreshold ?: throw Util
                        .missingProperty("minArticlesReadThreshold", "min_articles_read_threshold",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackUserReadingArticleRequest?) {
        // This adapter never writes a null request itself, so callers must wrap it with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publication")
        stringAdapter.toJson(writer, value.publication)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("mysphid")
        stringAdapter.toJson(writer, value.mysphid)
        writer.name("articleId")
        stringAdapter.toJson(writer, value.articleId)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        // The snake_case key matches the one fromJson reads, so a request written here reads back
        // unchanged.
        writer.name("min_articles_read_threshold")
        intAdapter.toJson(writer, value.minArticlesReadThreshold)
        writer.endObject()
    }
}
