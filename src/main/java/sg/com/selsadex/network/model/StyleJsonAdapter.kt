/*
 * Reads and writes Style as a JSON object with three keys, using a String adapter for both colors
 * and a Boolean adapter for displayDate. fromJson clears one mask bit per key it reads. With all
 * three keys present it calls Style directly; otherwise a cached reflective default-argument
 * constructor fills the missing values from Style's defaults. toJson emits every key on each call.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("backgroundColor", "displayDate", "categoryBackgroundColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "displayDate")

    @Volatile
    private var constructorRef: Constructor<Style>? = null

    override fun fromJson(reader: JsonReader): Style {
        // Bit 0 stands for backgroundColor, bit 1 for displayDate and bit 2 for
        // categoryBackgroundColor; any bit left set makes the synthetic constructor use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        var backgroundColor: String? = null
        // Starts as false rather than null because the reflective call passes it into a primitive
        // boolean slot, where null would be rejected; when the key is absent, the mask makes Style
        // use its default of true instead.
        var displayDate: Boolean? = false
        var categoryBackgroundColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A JSON null throws here, so the default of true applies only when the key is
                    // missing entirely.
                    displayDate =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayDate", "displayDate", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    categoryBackgroundColor =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryBackgroundColor", "categoryBackgroundColor", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so reading continues at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 means all three bits were cleared, so each value was read and the !!
        // assertions hold.
        if (mask == 0xFFFFFFF8.toInt()) {
            return Style(
                backgroundColor!!,
                displayDate!!,
                categoryBackgroundColor!!
            )
        }
        // The parameter types must match Style's constructor order, with a primitive boolean.
        // Example: only displayDate false present gives mask 0xFFFFFFFD, so both colors come out
        // "" while displayDate stays false.
        return (constructorRef ?: Style::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }).newInstance(
            backgroundColor,
            displayDate,
            categoryBackgroundColor,
            mask,
            null
        )
    }

    /**
     * A null value throws; otherwise all three keys are written, including values that equal their
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value: Style?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("displayDate")
        booleanAdapter.toJson(writer, value.displayDate)
        writer.name("categoryBackgroundColor")
        stringAdapter.toJson(writer, value.categoryBackgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Style)"

}
