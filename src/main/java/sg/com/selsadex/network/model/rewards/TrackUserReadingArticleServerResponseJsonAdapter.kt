/*
 * Reads and writes a TrackUserReadingArticleServerResponse as a JSON object with the keys count
 * and streakRecord. Both fields go through nullable adapters fetched from Moshi at construction.
 * The streak record is handled by whatever adapter Moshi supplies for StreakRecordModel. Unlike
 * the request adapter, nothing here is required: an absent key and an explicit null both leave the
 * field null, and unknown keys are skipped.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackUserReadingArticleServerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackUserReadingArticleServerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "streakRecord")

    /**
     * The boxed Integer class is used so that this adapter can carry a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStreakRecordModelAdapter: JsonAdapter<StreakRecordModel?> =
            moshi.adapter<StreakRecordModel?>(StreakRecordModel::class.java, emptySet(),
            "streakRecord")

    /**
     * The capacity of 59 is 21 characters for the prefix, plus 37 for the class name, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(")
            append("TrackUserReadingArticleServerResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TrackUserReadingArticleServerResponse {
        var count: Int? = null
        var streakRecord: StreakRecordModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so the result cannot tell {"count": null} apart
                // from an object with no count key.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> streakRecord = nullableStreakRecordModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TrackUserReadingArticleServerResponse(
            count = count,
            streakRecord = streakRecord
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackUserReadingArticleServerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        // A null count is passed straight to the adapter, so whether the key appears in the output
        // depends on the writer's null-serialization setting.
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("streakRecord")
        nullableStreakRecordModelAdapter.toJson(writer, value.streakRecord)
        writer.endObject()
    }
}
