/*
 * Reads and writes StreakRecordModel as a JSON object with seven snake_case keys, sharing one Int,
 * one Boolean and one String adapter obtained from the supplied Moshi. toJson emits the keys in
 * fixed order. fromJson tolerates any key order, unknown keys and missing keys, and builds the
 * model only after endObject.
 */
package sg.com.selsadex.network.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreakRecordModelJsonAdapter(moshi: Moshi) : JsonAdapter<StreakRecordModel>() {
  /**
   * Index order here must match the when branches in fromJson; reordering one without the other
   * assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_day_streak_complete",
      "streak_completion_variant", "articles_read_count", "publication", "streak_id",
      "streak_start_date")
  /**
   * Shared by id, streakCompletionVariant and articlesReadCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDayStreakComplete")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publication")

  /**
   * A null model throws; a caller that must write null has to wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, model: StreakRecordModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, model.id)
    writer.name("is_day_streak_complete")
    nullableBooleanAdapter.toJson(writer, model.isDayStreakComplete)
    writer.name("streak_completion_variant")
    nullableIntAdapter.toJson(writer, model.streakCompletionVariant)
    writer.name("articles_read_count")
    nullableIntAdapter.toJson(writer, model.articlesReadCount)
    writer.name("publication")
    nullableStringAdapter.toJson(writer, model.publication)
    writer.name("streak_id")
    nullableStringAdapter.toJson(writer, model.streakId)
    writer.name("streak_start_date")
    nullableStringAdapter.toJson(writer, model.streakStartDate)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for StreakRecordModel and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("StreakRecordModel").append(')')
  }

  override fun fromJson(reader: JsonReader): StreakRecordModel {
    var id: Int? = null
    var isDayStreakComplete: Boolean? = null
    var streakCompletionVariant: Int? = null
    var articlesReadCount: Int? = null
    var publication: String? = null
    var streakId: String? = null
    var streakStartDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched index from options or -1; a duplicate key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> isDayStreakComplete = nullableBooleanAdapter.fromJson(reader)
        2 -> streakCompletionVariant = nullableIntAdapter.fromJson(reader)
        3 -> articlesReadCount = nullableIntAdapter.fromJson(reader)
        4 -> publication = nullableStringAdapter.fromJson(reader)
        5 -> streakId = nullableStringAdapter.fromJson(reader)
        6 -> streakStartDate = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the next hasNext call starts at a fresh
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StreakRecordModel(
        id = id,
        isDayStreakComplete = isDayStreakComplete,
        streakCompletionVariant = streakCompletionVariant,
        articlesReadCount = articlesReadCount,
        publication = publication,
        streakId = streakId,
        streakStartDate = streakStartDate
    )
  }
}
