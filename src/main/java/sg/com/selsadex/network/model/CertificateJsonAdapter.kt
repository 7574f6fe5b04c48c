/*
 * Reads and writes a Certificate as a JSON object with keys hostName and pins. Neither property
 * has a default, so no bitmask or reflective constructor is needed: fromJson gathers the values
 * and then checks that both are present. A JSON null for either key fails with unexpectedNull as
 * soon as it is read, while an absent key fails with missingProperty after the object ends.
 * Unknown keys are skipped.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CertificateJsonAdapter(moshi: Moshi) : JsonAdapter<Certificate>() {

    /**
     * Index 0 is hostName and index 1 is pins, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hostName", "pins")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "hostName")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "pins")

    override fun toString(): String = buildString(33) {append("GeneratedJsonAdapter(").append("Certificate").append(')')}

    override fun fromJson(reader: JsonReader): Certificate {
        var hostName: String? = null
        var pins: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws at once on an explicit JSON null, so a variable stays null
                // only when its key never appeared.
                0 -> hostName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostName", "hostName",
                    reader)
                1 -> pins = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pins", "pins",
                    reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing key is reported only after the whole object has been
        // read.
        return Certificate(
            hostName = hostName ?: throw Util.missingProperty("hostName", "hostName", reader),
            pins = pins ?: throw Util.missingProperty("pins", "pins", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Certificate?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, hostName first.
        writer.beginObject()
        writer.name("hostName")
        stringAdapter.toJson(writer, value.hostName)
        writer.name("pins")
        listOfStringAdapter.toJson(writer, value.pins)
        writer.endObject()
    }
}
