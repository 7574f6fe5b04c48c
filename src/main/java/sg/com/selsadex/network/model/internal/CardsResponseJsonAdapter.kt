/*
 * Reads and writes CardsResponse JSON with Moshi. fromJson loops over the object's keys, decodes
 * the four known ones through delegate adapters built from the given Moshi and skips the rest. It
 * tracks the keys it has seen in a bit mask, which chooses between the plain constructor and the
 * cached default-argument constructor. As a result, absent keys get CardsResponse's declared
 * defaults, while keys sent as null keep null. toJson emits the same four keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "data", "pagination")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableListOfCardsAdapter: JsonAdapter<List<Cards>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cards::class.java), emptySet(), "data")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<CardsResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CardsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CardsResponse {
        var status: Int? = 0
        var message: String? = null
        var data: List<Cards>? = null
        var pagination: Pagination? = null
        // Bit 1 stands for code, 2 for message, 4 for data and 8 for pagination; each bit is
        // cleared when its key is read.
        var mask = -1

        reader.beginObject()
        // This behaves like looping while hasNext(): each handled key continues the loop, and it
        // breaks once the object has no more names.
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        status = intAdapter.fromJson(reader)
                        // A null status is rejected, and the error reports property status under
                        // JSON key code.
                        if (status == null) {
                            throw Util.unexpectedNull("status", "code", reader)
                        }
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        message = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        // List elements are decoded by whatever adapter the Moshi instance
                        // supplies for Cards.
                        data = nullableListOfCardsAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        pagination = nullablePaginationAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                }
                continue
            }

            break
        }

        reader.endObject()
        // All four keys present leaves 0xfffffff0. status cannot be null here, because a null
        // would already have thrown.
        if (mask == 0xfffffff0.toInt()) {
            return CardsResponse(status!!, message, data, pagination)
        } else {
            // Otherwise the mask selects the defaults. Example: {"code":200,"data":[]} clears bits
            // 1 and 4, giving 0xfffffffa, so message becomes "" and pagination becomes
            // Pagination().
            val localConstructor: Constructor<CardsResponse> = this.constructorRef ?: CardsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, List::class.java, Pagination::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }

            return localConstructor.newInstance(status, message, data, pagination, mask, null)
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: CardsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            intAdapter.toJson(writer, value_.status)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            writer.name("data")
            nullableListOfCardsAdapter.toJson(writer, value_.data)
            writer.name("pagination")
            nullablePaginationAdapter.toJson(writer, value_.pagination)
            writer.endObject()
        }
    }
}
