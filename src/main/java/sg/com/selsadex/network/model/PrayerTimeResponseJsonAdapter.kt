/*
 * Converts PrayerTimeResponse to and from JSON. It reads code with the int adapter and message
 * with the string adapter. It reads data with a list adapter that handles each element through
 * Moshi's adapter for PrayerTimeData. As in the other adapters, fromJson clears one mask bit per
 * member it reads and uses the primary constructor only when all three members were present.
 * Otherwise the cached reflective default-argument constructor supplies defaults for whatever is
 * missing. toJson writes all three members in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrayerTimeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrayerTimeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "code")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter for
     * PrayerTimeData elements instead of one for a raw list.
     */
    private val listOfPrayerTimeDataAdapter: JsonAdapter<List<PrayerTimeData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrayerTimeData::class.java),
            emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<PrayerTimeResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PrayerTimeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PrayerTimeResponse {
        // Starts at 0 rather than null because code is a primitive int in the reflective call,
        // where a null argument would fail; a missing code keeps bit 0 set.
        var code: Int? = 0
        var data_: List<PrayerTimeData>? = null
        var message: String? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    // A JSON null for data throws rather than leaving the list null, and the error
                    // names the property data_ and the JSON key data. An empty array is accepted
                    // and stored as an empty list.
                    data_ = listOfPrayerTimeDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0x000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. For example, {"code":200,"data":[]} leaves
        // bit 2 set, which gives 0xfffffffb, so the reflective path fills message with "".
        return if (mask0 == 0xfffffff8.toInt()) {
            PrayerTimeResponse(
                code = code!!,
                data = data_ as List<PrayerTimeData>,
                message = message as String,
            )
        } else {
            val localConstructor: Constructor<PrayerTimeResponse> = this.constructorRef ?:
                    PrayerTimeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                data_,
                message,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrayerTimeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        listOfPrayerTimeDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
