/*
 * Reads and writes Credit as a JSON object with the keys name, type and order. fromJson clears one
 * mask bit per key it sees. If all three keys appear it calls the Credit constructor directly;
 * otherwise it passes the mask to the defaults constructor so the absent keys take "", "" or 0.
 * toJson writes every key each time.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditJsonAdapter(moshi: Moshi) : JsonAdapter<Credit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "order")

    /**
     * One instance serves both name and type, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "order")

    /**
     * Cached after the first incomplete object; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<Credit>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Credit").append(')') }

    override fun fromJson(reader: JsonReader): Credit {
        var name: String? = null
        var type: String? = null
        // When the order key is missing, bit 2 stays set and the defaults constructor supplies 0
        // in place of this value.
        var order: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null for any of the three keys throws, even though each property has
                    // a default; only a missing key triggers the default.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means every key was present.
        if (mask0 == 0xfffffff8.toInt()) {
            return Credit(
                name as String,
                type as String,
                order!!
            )
        }

        // Example: {"name":"Ann"} gives mask 0xfffffffe, so name keeps "Ann" while type becomes ""
        // and order becomes 0 from Credit's defaults. The two Integer.TYPE entries are order and
        // the mask.
        val localConstructor = this.constructorRef ?:
            Credit::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            name,
            type,
            order,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Credit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
