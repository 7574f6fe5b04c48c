/*
 * Reads and writes ArticleVideo as a JSON object of eleven string keys, sharing one String adapter
 * for every field. Writing always emits all eleven keys in the constructor's order. Reading
 * accepts keys in any order, skips unknown ones, throws on an explicit null and clears one bit of
 * an Int mask per key found. The mask then decides between calling the data class constructor
 * directly and calling the Kotlin defaults constructor, found by reflection and cached, which
 * fills missing fields with empty strings.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED", "UNCHECKED_CAST")
class ArticleVideoJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ArticleVideo>() {
  /**
   * The indices 0 to 10 that selectName returns follow this order, and both the when branches and
   * the mask bits in fromJson rely on it; reordering one means changing all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caption", "copyright", "credit",
      "description", "id", "poster", "provider", "thumbnail", "title", "type", "url")
  /**
   * One adapter serves all eleven fields because each is a non-null String; "caption" is only the
   * field name passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caption")

  /**
   * Looked up only on the first read with a missing key, then reused; volatile so a constructor
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleVideo>? = null

  /**
   * A null value throws instead of writing JSON null; callers that need nulls wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ArticleVideo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("copyright")
    stringAdapter.toJson(writer, value.copyright)
    writer.name("credit")
    stringAdapter.toJson(writer, value.credit)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("poster")
    stringAdapter.toJson(writer, value.poster)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ArticleVideo? {
    var caption: String? = null
    var copyright: String? = null
    var credit: String? = null
    var description: String? = null
    var id: String? = null
    var poster: String? = null
    var provider: String? = null
    var thumbnail: String? = null
    var title: String? = null
    var type: String? = null
    var url: String? = null
    // All 32 bits are set at the start; field i clears bit i, so a set bit among bits 0 to 10
    // marks a key absent from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins; clearing the bit twice changes nothing.
        0 -> {
          caption = stringAdapter.fromJson(reader)
          if (caption == null) {
            throw Util.unexpectedNull("caption", "caption", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          copyright = stringAdapter.fromJson(reader)
          if (copyright == null) {
            throw Util.unexpectedNull("copyright", "copyright", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          credit = stringAdapter.fromJson(reader)
          if (credit == null) {
            throw Util.unexpectedNull("credit", "credit", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          poster = stringAdapter.fromJson(reader)
          if (poster == null) {
            throw Util.unexpectedNull("poster", "poster", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          provider = stringAdapter.fromJson(reader)
          if (provider == null) {
            throw Util.unexpectedNull("provider", "provider", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          thumbnail = stringAdapter.fromJson(reader)
          if (thumbnail == null) {
            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has bits 0 to 10 clear, meaning every key arrived. For example, input with only
    // "id" and "url" clears bits 4 and 10, leaving 0xfffffbef, so the reflective path runs and the
    // other nine fields become empty strings.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters of the primary constructor are non-null, call it directly.
      return ArticleVideo(
        caption ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        copyright ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        credit ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        description ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        poster ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        provider ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        thumbnail ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        title ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        type ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        url ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ArticleVideo> = this.constructorRef ?:
        ArticleVideo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            
      // Stores the looked-up constructor so that later reads skip the reflection lookup.
      this.constructorRef = it
    }
    // The Kotlin defaults constructor replaces each argument whose mask bit is set with its
    // declared default, so the null placeholders for absent keys never reach the object; the final
    // null fills the marker parameter.
    return localConstructor.newInstance(
      caption,
      copyright,
      credit,
      description,
      id,
      poster,
      provider,
      thumbnail,
      title,
      type,
      url,
      mask0,
      null
    )
  }

  /**
   * Capacity 34 equals the length of GeneratedJsonAdapter(ArticleVideo).
   */
  override fun toString(): String = StringBuilder(34).apply {
      append("GeneratedJsonAdapter(").append("ArticleVideo").append(')')
    }.toString()
}
