/*
 * Converts podcast episode JSON to and from PodcastEpisodeData for Moshi. fromJson accepts keys in
 * any order, rejects JSON nulls, and records each key it reads by clearing one bit in mask0. If
 * all nine keys appeared, it calls the plain constructor. Otherwise it passes the mask to the
 * Kotlin synthetic defaults constructor, which is looked up by reflection once and cached in
 * constructorRef, so missing keys get the data class defaults.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastEpisodeData>() {
  /**
   * The index order here matters: positions 0 to 8 are what selectName returns, and each when
   * branch and mask bit depends on them, so reordering the names means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("omnyClipId",
      "header", "name", "description", "imageUrl", "audioUrl", "shareUrl", "durationSeconds",
      "publishedDate")

  /**
   * One String adapter serves all seven text fields, and fromJson rejects a JSON null for any of
   * them instead of replacing it with the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "omnyClipId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "durationSeconds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "publishedDate")

  @Volatile
  private var constructorRef: Constructor<PodcastEpisodeData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PodcastEpisodeData").append(')')
  }

  override fun fromJson(reader: JsonReader): PodcastEpisodeData {
    var omnyClipId: String? = null
    var header: String? = null
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var shareUrl: String? = null
    // The two primitive fields start at zero rather than null because the reflective constructor
    // cannot take null for a double or long parameter. The value is ignored while its mask bit
    // stays set.
    var durationSeconds: Double? = 0.0
    var publishedDate: Long? = 0L
    // All bits set means every parameter still uses its default. Bit n is cleared when option n is
    // read; for example, reading only name clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          omnyClipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("omnyClipId",
              "omnyClipId", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
              "audioUrl", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          shareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareUrl",
              "shareUrl", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          durationSeconds = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("durationSeconds", "durationSeconds", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          publishedDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedDate",
              "publishedDate", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 8 cleared with the higher bits still set means all nine keys were present, so the
    // casts and non-null assertions below cannot fail.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PodcastEpisodeData(
        omnyClipId = omnyClipId as String,
        header = header as String,
        name = name as String,
        description = description as String,
        imageUrl = imageUrl as String,
        audioUrl = audioUrl as String,
        shareUrl = shareUrl as String,
        durationSeconds = durationSeconds!!.toDouble(),
        publishedDate = publishedDate!!.toLong()
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PodcastEpisodeData> = this.constructorRef ?:
          PodcastEpisodeData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it}
      // The synthetic constructor uses the declared default for each parameter whose mask bit is
      // still set and ignores the value passed in that slot.
      return localConstructor.newInstance(
          omnyClipId,
          header,
          name,
          description,
          imageUrl,
          audioUrl,
          shareUrl,
          durationSeconds,
          publishedDate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PodcastEpisodeData?) {
    if (value == null) {
      // Throws for null instead of writing JSON null, so callers that want null output must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field, including fields equal to their defaults, so the output always has all
    // nine keys in this order.
    writer.beginObject()
    writer.name("omnyClipId")
    stringAdapter.toJson(writer, value.omnyClipId)
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value.audioUrl)
    writer.name("shareUrl")
    stringAdapter.toJson(writer, value.shareUrl)
    writer.name("durationSeconds")
    doubleAdapter.toJson(writer, value.durationSeconds)
    writer.name("publishedDate")
    longAdapter.toJson(writer, value.publishedDate)
    writer.endObject()
  }
}
