/*
 * Converts OAuthCheckDeviceData to and from a JSON object with four string keys, using a single
 * string adapter for every field. fromJson collects values by option index into nullable locals
 * and substitutes empty strings for keys it never sees. toJson writes the four keys in the order
 * of the options list.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthCheckDeviceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OAuthCheckDeviceData>() {
    /**
     * Indices 0 to 3 here line up with the when branches in fromJson, so adding or reordering keys
     * means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectedOn",
        "deviceId",
        "deviceName",
        "sessionId")

    /**
     * Although created under the connectedOn name, this instance also reads and writes deviceId,
     * deviceName and sessionId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "connectedOn")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OAuthCheckDeviceData").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthCheckDeviceData {
        var connectedOn: String? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a null value throws a data exception naming the key
                // and path, while an absent key is allowed.
                0 -> connectedOn =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectedOn",
                        "connectedOn", reader)
                1 -> deviceId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                2 -> deviceName =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
                        "deviceName", reader)
                3 -> sessionId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                -1 -> {
                    // Unrecognised keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"deviceId":"d1","extra":1} gives deviceId "d1", with the other three fields
        // empty.
        return OAuthCheckDeviceData(
            connectedOn = connectedOn ?: "",
            deviceId = deviceId ?: "",
            deviceName = deviceName ?: "",
            sessionId = sessionId ?: "",
        )
    }

    override fun toJson(writer: JsonWriter, value_: OAuthCheckDeviceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectedOn")
        this.stringAdapter.toJson(writer, value_.connectedOn)
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceName")
        this.stringAdapter.toJson(writer, value_.deviceName)
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
