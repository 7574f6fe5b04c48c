/*
 * Converts SearchAutoCompleteData to and from a JSON object with the string keys headline,
 * documentId and articleUrl. fromJson reads the object once, keeps each known value in a local and
 * clears one bit of mask0 for each key it reads. If all three keys were read, it calls the
 * three-argument constructor directly. Otherwise it uses a constructor found by reflection and
 * cached in constructorRef. toJson always writes all three keys in a fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAutoCompleteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAutoCompleteData>() {
    /**
     * The key order here sets the indices that selectName returns: 0 is headline, 1 is documentId
     * and 2 is articleUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "documentId",
            "articleUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "headline")

    /**
     * This is filled on the first use of the fallback path. Threads that race may each look the
     * constructor up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SearchAutoCompleteData>? = null

    override fun toJson(writer: JsonWriter, data: SearchAutoCompleteData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, data.headline)
        writer.name("documentId")
        stringAdapter.toJson(writer, data.documentId)
        writer.name("articleUrl")
        stringAdapter.toJson(writer, data.articleUrl)
        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length: 21 characters for the prefix, 22 for the class name
     * and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchAutoCompleteData").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchAutoCompleteData {
        var headline: String? = null
        var documentId: String? = null
        var articleUrl: String? = null
        // All bits start set, and each key read clears its own bit, so reading all three keys
        // leaves 0xfffffff8. A repeated key overwrites its local, and its bit stays cleared.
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
                    // A JSON null for any key fails here instead of giving a null field.
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "headline", "headline", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    documentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "documentId", "documentId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    articleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "articleUrl", "articleUrl", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt() && headline != null && documentId != null && articleUrl != null) {
            return SearchAutoCompleteData(headline, documentId, articleUrl)
        } else {

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchAutoCompleteData> = this.constructorRef ?: SearchAutoCompleteData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 mark keys that were missing from the JSON, and their locals
            // are passed as null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(headline,documentId,articleUrl,mask0,null)
        }
    }
}
