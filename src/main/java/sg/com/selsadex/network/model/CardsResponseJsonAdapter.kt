/*
 * Reads and writes a CardsResponse as a JSON object with keys code, message, data and pagination.
 * fromJson tracks the keys it has seen in a four-bit mask. With all four present it calls the
 * constructor directly; otherwise it calls the reflective default-arguments constructor so that
 * CardsResponse's own defaults fill in the gaps. The "code" key feeds the status property. toJson
 * writes all four keys in order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/** ktlint-disable blank-line-before-declaration max-line-length */
class CardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "data", "pagination")

    /**
     * Boxed Int adapter: a JSON null is returned as null and then rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val listOfCardsAdapter: JsonAdapter<List<Cards>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Cards::class.java), emptySet(),
            "data")

    /**
     * Typed as nullable, so a JSON null for "pagination" is accepted rather than thrown.
     */
    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<CardsResponse>? = null

    override fun toString(): String = buildString(35) {append("GeneratedJsonAdapter(").append("CardsResponse").append(')')}

    override fun fromJson(reader: JsonReader): CardsResponse {
        // Starts at 0 rather than null, but it is unwrapped with !! only when bit 1 shows "code"
        // was actually read.
        var status: Int? = 0
        var message: String? = null
        var data: List<Cards>? = null
        var pagination: Pagination? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The error reports the property as "data_" while the JSON key is "data".
                    data = listOfCardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null still clears bit 8, so the result holds a null pagination
                    // instead of the default Pagination().
                    pagination = nullablePaginationAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xf.inv() means all four bits were cleared. For example, a body without "pagination"
        // leaves mask0 as 0x8.inv() plus the high bits, which is not equal, so the reflective path
        // runs and Pagination() becomes the default.
        if (mask0 == 0xf.inv()) {
            return CardsResponse(
                status = status!!,
                message = message as String,
                data = data as List<Cards>,
                pagination = pagination
            )
        } else {
            // Lookup signature: Int, String, List, Pagination, then the Int mask and the marker
            // type; the result is cached in constructorRef.
            val localConstructor: Constructor<CardsResponse> = this.constructorRef ?:
            CardsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                List::class.java, Pagination::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Any missing status stays 0 here, and the constructor ignores it because its mask bit
            // is set.
            return localConstructor.newInstance(status,
                message,
                data,
                pagination,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CardsResponse?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        listOfCardsAdapter.toJson(writer, value.data)
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
