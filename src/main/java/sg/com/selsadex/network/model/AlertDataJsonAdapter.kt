/*
 * Converts AlertData to and from JSON through Moshi, with one shared String adapter handling every
 * field. fromJson records in a bit mask which of the five keys it saw. When all five are present
 * it calls the ordinary constructor. A partial set goes to the reflective defaults constructor, so
 * the missing fields take AlertData's empty-string defaults.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AlertDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertData>() {
  /**
   * The index order must match the when branches in fromJson: 0 textColor, 1 color, 2 title, 3
   * url, 4 label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textColor", "color", "title",
      "url", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textColor")

  /**
   * Cached after the first lookup, and the volatile write makes it visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AlertData>? = null

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(AlertData)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AlertData").append(')') }

  override fun fromJson(reader: JsonReader): AlertData {
    reader.beginObject()
    var textColor: String? = null
    var backgroundColor: String? = null
    var title: String? = null
    var url: String? = null
    var label: String? = null
    // Bit n stays set until key n is read, and the set bits tell the defaults constructor which
    // parameters to fill.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          textColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
              "textColor", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The JSON key is color, but a null value reports the property name backgroundColor.
          backgroundColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundColor", "color", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // For example, input with only title and url gives a mask of 0xfffffff3. That differs from
    // 0xffffffe0, so the reflective path runs and textColor, backgroundColor and label come out
    // empty.
    if (mask0 == 0xffffffe0.toInt()) {
      return AlertData(
          textColor = textColor as String,
          backgroundColor = backgroundColor as String,
          title = title as String,
          url = url as String,
          label = label as String
      )
    }
    val localConstructor = this.constructorRef ?:
        AlertData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        textColor,
        backgroundColor,
        title,
        url,
        label,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertData?) {
    // A null must be handled by a nullSafe wrapper before it reaches this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textColor")
    this.stringAdapter.toJson(writer, value_.textColor)
    writer.name("color")
    this.stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("label")
    this.stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
