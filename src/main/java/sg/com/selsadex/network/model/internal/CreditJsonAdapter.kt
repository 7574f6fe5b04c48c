/*
 * Maps JSON objects to Credit and back. fromJson reads name, type and order through nullable
 * delegates and clears one mask bit for each key it sees. It then builds Credit either directly or
 * through the reflective default-argument constructor, so absent keys fall back to Credit's
 * defaults. toJson writes the three keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditJsonAdapter(moshi: Moshi) : JsonAdapter<Credit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Uses the boxed Integer type, so a JSON null in order is accepted and kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "order"
    )

    @Volatile
    private var constructorRef: Constructor<Credit>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Credit").append(')')
    }

    override fun fromJson(reader: JsonReader): Credit {
        // Bits 1, 2 and 4 stand for name, type and order; a bit that stays set means its key never
        // appeared.
        var mask0 = -1
        var name: String? = null
        var type: String? = null
        var order: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys appeared, so no defaults are needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return Credit(name, type, order)
        } else {
            // Example: {"name":"A"} leaves the mask at 0xfffffffe, so type gets "" and order gets
            // 0. {"order":null} clears bit 4 and keeps order null rather than 0. The constructor
            // is found once, with a boxed Integer for order and a primitive int for the mask, and
            // then cached.
            val localConstructor: Constructor<Credit> =
                this.constructorRef ?: Credit::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(name, type, order, mask0, null)
        }
    }

    /**
     * Null values are refused here; wrapping with nullSafe() is the way to allow them.
     */
    override fun toJson(writer: JsonWriter, value_: Credit?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)

        writer.endObject()
    }
}
