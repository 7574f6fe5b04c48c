/*
 * Converts Services to and from a JSON object with the keys status, resultCode, message,
 * aoVisitorId and servicecode. One Int adapter and one String adapter are obtained from Moshi at
 * construction and shared across the fields. fromJson dispatches each key by its index in options.
 * toJson writes all five keys in the same order.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServicesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Services>() {
    /**
     * The all-lower-case servicecode is the JSON key. It feeds the serviceCode property and is
     * case 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "resultCode", "message",
            "aoVisitorId", "servicecode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * This one String adapter is reused for resultCode, message, aoVisitorId and servicecode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resultCode")

    /**
     * Capacity 30 is 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Services").append(')') }

    override fun fromJson(reader: JsonReader): Services {
        var status: Int? = null
        var resultCode: String? = null
        var message: String? = null
        var aoVisitorId: String? = null
        var serviceCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> resultCode = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> aoVisitorId = nullableStringAdapter.fromJson(reader)
                4 -> serviceCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together with skipName, this discards the unknown key's value, however
                    // deeply nested, and leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Services(
            status = status,
            resultCode = resultCode,
            message = message,
            aoVisitorId = aoVisitorId,
            serviceCode = serviceCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Services?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("resultCode")
        nullableStringAdapter.toJson(writer, value_.resultCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("aoVisitorId")
        nullableStringAdapter.toJson(writer, value_.aoVisitorId)
        writer.name("servicecode")
        nullableStringAdapter.toJson(writer, value_.serviceCode)
        writer.endObject()
    }
}
