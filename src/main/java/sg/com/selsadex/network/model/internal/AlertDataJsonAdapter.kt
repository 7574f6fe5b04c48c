/*
 * Converts between JSON objects and AlertData in both directions with Moshi. fromJson reads the
 * five known string names through one shared nullable string adapter and records in a bit mask
 * which names appeared. It then builds AlertData directly when all five appeared; otherwise it
 * calls the Kotlin defaults constructor, which is found by reflection and cached. toJson writes
 * all five names back, and the JSON name color carries the backgroundColor property in both
 * directions.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertData>() {
    /**
     * The index order here must match the when branches in fromJson, because selectName returns
     * the position of the matched name: textColor is 0 and label is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "textColor",
            "color",
            "title",
            "url",
            "label",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "textColor",
        )

    @Volatile
    private var constructorRef: Constructor<AlertData>? = null

    /**
     * The capacity 31 is exactly the length of GeneratedJsonAdapter(AlertData).
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("AlertData").append(')')
        }

    override fun fromJson(reader: JsonReader): AlertData {
        var textColor: String? = null
        var color: String? = null
        var title: String? = null
        var url: String? = null
        var label: String? = null
        // Starts with every bit set. Each field clears its own bit when its name is read, from bit
        // 0 for textColor up to bit 4 for label, even when the value is JSON null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1
                -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0
                -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1
                -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2
                -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3
                -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4
                -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // With all five names read, bits 0 to 4 are clear, giving 0xffffffe0. Example: if only
        // title and url are read, bits 2 and 3 are cleared and the mask is 0xfffffff3, so the else
        // branch runs and textColor, color and label get their constructor defaults.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set
            return AlertData(
                textColor = textColor,
                backgroundColor = color,
                title = title,
                url = url,
                label = label,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AlertData> =
                this.constructorRef ?: AlertData::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Set mask bits tell the defaults constructor which arguments to replace with their
            // declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                textColor,
                color,
                title,
                url,
                label,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AlertData?,
    ) {
        // Null values are rejected here; nullable values can only be written through the wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
