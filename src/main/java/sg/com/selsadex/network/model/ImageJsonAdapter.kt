/*
 * Converts between JSON objects and Image values with Moshi, reading and writing eight string keys
 * through one shared String adapter. fromJson walks the object key by key, matches each name
 * against the options table, stores the value and clears that key's bit in a mask. After
 * endObject, the mask decides the next step: if every key was read, the plain constructor is
 * called; otherwise a defaults-aware constructor fills the absent fields. That constructor is
 * found by reflection once and cached in constructorRef. toJson writes all eight keys in a fixed
 * order and rejects a null Image.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Image>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * when branches and the mask bits in fromJson: "url" is index 0 and bit 0x1, "rotator" is index
   * 7 and bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "url", "thumbnail", "medium", "large", "mob_large", "web_large", "web_xlarge", "rotator"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Caches the reflective constructor lookup across calls; if concurrent first calls both look it
   * up, either result is equivalent, so whichever is stored is fine.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  /**
   * The capacity 27 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 5 for
   * "Image" and 1 for ")".
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    reader.beginObject()
    var url: String? = null
    var thumbnail: String? = null
    var medium: String? = null
    var large: String? = null
    var mobLarge: String? = null
    var webLarge: String? = null
    var webXLarge: String? = null
    var rotator: String? = null
    // Starts with all bits set, and each key read clears its own bit; a key that appears twice
    // simply overwrites its variable, and its bit stays cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested ones included, are consumed so that the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a key throws, naming both the Kotlin property and the JSON
          // key; an absent key instead leaves the variable null and its bit set.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail",
              reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          mobLarge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobLarge", "mob_large", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          webLarge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webLarge", "web_large", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          webXLarge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webXLarge", "web_xlarge",
              reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          rotator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotator", "rotator",
              reader)
          mask = mask and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all eight low bits leaves 0xffffff00. For example, an object with only "url" and
    // "medium" leaves 0xfffffffa, so it takes the reflective branch.
    if (mask == 0xffffff00.toInt()) {
      // All parameters have been set so let's create an instance of the response
      return Image(
          url as String,
          thumbnail as String,
          medium as String,
          large as String,
          mobLarge as String,
          webLarge as String,
          webXLarge as String,
          rotator as String
      )
    } else {
      // At least one param has not been set so we use reflection to instantiate the response
      val localConstructor: Constructor<Image> = this.constructorRef
          ?: Image::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The variables of unread keys are still null here; the mask's set bits tell the
      // defaults-aware constructor to ignore those arguments and use the declared defaults in
      // their place, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          url,
          thumbnail,
          medium,
          large,
          mobLarge,
          webLarge,
          webXLarge,
          rotator,
          mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      // Null values are not written as JSON null here; a caller that needs that must wrap this
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("medium")
    stringAdapter.toJson(writer, value_.medium)
    writer.name("large")
    stringAdapter.toJson(writer, value_.large)
    writer.name("mob_large")
    stringAdapter.toJson(writer, value_.mobLarge)
    writer.name("web_large")
    stringAdapter.toJson(writer, value_.webLarge)
    writer.name("web_xlarge")
    stringAdapter.toJson(writer, value_.webXLarge)
    writer.name("rotator")
    stringAdapter.toJson(writer, value_.rotator)
    writer.endObject()
  }
}
