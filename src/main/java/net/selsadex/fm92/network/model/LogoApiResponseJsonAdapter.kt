/*
 * Converts LogoApiResponse to and from JSON, mapping dark_bg and white_bg onto camel-case
 * properties. fromJson records each key it sees by clearing a mask bit. It then picks either the
 * direct constructor or a cached reflective defaults constructor for missing keys. toJson always
 * writes all three keys.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogoApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LogoApiResponse>() {
    /**
     * selectName indices follow this order: 0 default, 1 dark_bg, 2 white_bg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "dark_bg",
          "white_bg")

    /**
     * One string adapter serves all three fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "default")

    @Volatile
    private var constructorRef: Constructor<LogoApiResponse>? = null

    override fun fromJson(reader: JsonReader): LogoApiResponse {
        var default: String? = null
        var darkBg: String? = null
        var whiteBg: String? = null
        // Bit 0 is default, bit 1 is darkBg and bit 2 is whiteBg; a set bit means the key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    default = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    darkBg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    whiteBg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with only dark_bg leaves mask 0xfffffffd, so default and whiteBg get "" while
        // darkBg keeps the parsed value.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Every parameter was present, so the constructor is called directly.
            LogoApiResponse(
                default = default,
                darkBg = darkBg,
                whiteBg = whiteBg
            )
        } else {
            // The trailing primitive int carries the mask; the marker type picks the synthetic
            // defaults constructor over the public one.
            val localConstructor = constructorRef ?:
                    LogoApiResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                default,
                darkBg,
                whiteBg,
                mask0,
                null
            )
            }
      }

    override fun toJson(writer: JsonWriter, value: LogoApiResponse?) {
        // Null is refused; wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value.default)

        writer.name("dark_bg")
        nullableStringAdapter.toJson(writer, value.darkBg)

        writer.name("white_bg")
        nullableStringAdapter.toJson(writer, value.whiteBg)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("LogoApiResponse").append(')') }
}
