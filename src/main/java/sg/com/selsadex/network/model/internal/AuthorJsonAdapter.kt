/*
 * Converts JSON objects to and from Author using Moshi. fromJson stores each of the nine known
 * keys in a local and records in a bit mask which keys appeared. If all nine appeared, it calls
 * the Author constructor directly. Otherwise it calls Kotlin's default-argument constructor with
 * that mask, so the missing properties take their declared defaults. That constructor is found by
 * reflection once and cached in constructorRef, while toJson writes every key in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * selectName returns the index into this list, so the when branches 0 to 8 depend on this order,
   * and the key "twitterHandler" fills the property twitter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "designation",
      "email", "id", "location", "name", "photo", "twitterHandler", "from")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  override fun fromJson(reader: JsonReader): Author {
    var description: String? = null
    var designation: String? = null
    var email: String? = null
    var id: Long? = 0L
    var location: String? = null
    var name: String? = null
    var photo: String? = null
    var twitterHandler: String? = null
    var from: String? = null
    // The mask starts with every bit set, and reading key i clears bit i; for example, input with
    // only id and name gives -1 and ~8 and ~32, which leaves bits 0, 1, 2, 4, 6, 7 and 8 set so
    // those parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          designation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A JSON null for id fails here through Util.unexpectedNull rather than reaching the
          // non-null Long parameter; a missing id leaves the 0L placeholder, which is only passed
          // with bit 3 still set.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          photo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          twitterHandler = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly the low nine bits clear, meaning every key was seen at least once,
    // and a repeated key simply keeps its last value.
    if (mask0 == 0xfffffe00.toInt()) {
      // Every field was read, so just call the constructor.
      return Author(
        description = description,
        designation = designation,
        email = email,
        id = id!!,
        location = location,
        name = name,
        photo = photo,
        twitter = twitterHandler,
        from = from
      )
    } else {
      // This signature matches Kotlin's synthetic default constructor: the nine properties, then
      // the Int mask and a DefaultConstructorMarker, whose slot gets the trailing null. If two
      // first calls happen at once, each may do the lookup, and the last write is kept.
      val localConstructor: Constructor<Author> = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Call the constructor using a mask.
      return localConstructor.newInstance(
        description,
        designation,
        email,
        id,
        location,
        name,
        photo,
        twitterHandler,
        from,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("designation")
    nullableStringAdapter.toJson(writer, value_.designation)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("twitterHandler")
    nullableStringAdapter.toJson(writer, value_.twitter)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.endObject()
  }
}
