/*
 * Converts SearchAutoCompleteResponse to and from a JSON object with the keys code, message and
 * data, and hands each value to an adapter taken from the Moshi instance. fromJson records which
 * keys it read in mask0. If all three were present, it calls the primary constructor. Otherwise it
 * calls a cached reflective constructor that receives the mask, so the declared defaults (0, an
 * empty string, an empty list) replace missing values. toJson always writes all three keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAutoCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAutoCompleteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * This adapter is built from the parameterized type List<SearchAutoCompleteData>, so each
     * element goes through the adapter that Moshi supplies for SearchAutoCompleteData.
     */
    private val listOfSearchAutoCompleteDataAdapter: JsonAdapter<List<SearchAutoCompleteData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchAutoCompleteData::class.java), emptySet(), "listSearchData")

    @Volatile
    private var constructorRef: Constructor<SearchAutoCompleteResponse>? = null

    override fun toJson(writer: JsonWriter, response: SearchAutoCompleteResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, response.code)
        writer.name("message")
        stringAdapter.toJson(writer, response.message)
        writer.name("data")
        listOfSearchAutoCompleteDataAdapter.toJson(writer, response.listSearchData)
        writer.endObject()
    }

    /**
     * 48 is 21 characters for the prefix, plus 26 for the class name, plus 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SearchAutoCompleteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchAutoCompleteResponse {
        // This starts at 0 because an Int local cannot be null, so only bit 0 of mask0 records
        // whether code was read.
        var code: Int = 0
        var message: String? = null
        var listSearchData: List<SearchAutoCompleteData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for code fails here instead of falling back to the default.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    listSearchData = listOfSearchAutoCompleteDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("listSearchData", "data", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only code and data clears bits 0 and 2, which leaves 0xfffffffa.
        // That fails this test, so the reflective path runs.
        if (mask0 == 0xfffffff8.toInt() && message != null && listSearchData != null) {
            return SearchAutoCompleteResponse(code, message, listSearchData)
        } else {

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchAutoCompleteResponse> = this.constructorRef ?: SearchAutoCompleteResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // In that example, bit 1 is still set, so the constructor uses the default empty
            // message. The final null fills the marker parameter.
            return localConstructor.newInstance(code,message,listSearchData,mask0,null)
        }
    }
}
