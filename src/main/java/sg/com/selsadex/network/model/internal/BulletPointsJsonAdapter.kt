/*
 * Reads and writes the single "point" key of BulletPoints using Moshi, with the same mask scheme
 * as the other adapters. When "point" is present, the constructor is called directly; otherwise
 * the reflective default-argument constructor is used, so point gets its declared default of an
 * empty string. That constructor is looked up once and then kept in constructorRef.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BulletPointsJsonAdapter(moshi: Moshi) : JsonAdapter<BulletPoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("point")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "point")

  @Volatile
  private var constructorRef: Constructor<BulletPoints>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BulletPoints").append(')') }

  override fun fromJson(reader: JsonReader): BulletPoints {
    var point: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          point = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the input do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present "point" clears bit 0, which gives 0xfffffffe; an explicit JSON null still counts
    // as present, so it produces point = null instead of the "" default.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every field was read, so just call the constructor.
      return BulletPoints(
        point = point
      )
    } else {
      val localConstructor: Constructor<BulletPoints> = this.constructorRef ?:
          BulletPoints::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Call the constructor using a mask.
      return localConstructor.newInstance(
        point,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BulletPoints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("point")
    nullableStringAdapter.toJson(writer, value_.point)
    writer.endObject()
  }
}
