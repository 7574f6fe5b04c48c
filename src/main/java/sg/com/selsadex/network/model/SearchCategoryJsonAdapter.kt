/*
 * Converts SearchCategory to and from a JSON object with the string keys feed and keyword.
 * fromJson clears bit 0 or bit 1 of mask0 as it reads each key. With both keys present it calls
 * the primary constructor. Otherwise it uses a constructor found by reflection and cached in
 * constructorRef, which receives the mask so the empty-string defaults fill any missing keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed", "keyword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "feed")

    @Volatile
    private var constructorRef: Constructor<SearchCategory>? = null

    override fun toJson(writer: JsonWriter, category: SearchCategory?) {
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feed")
        stringAdapter.toJson(writer, category.feed)
        writer.name("keyword")
        stringAdapter.toJson(writer, category.keyword)
        writer.endObject()
    }

    /**
     * 36 is 21 characters for the prefix, plus 14 for the class name, plus 1 for the bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCategory {
        var feed: String? = null
        var keyword: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays lined up on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null value fails here and is not turned into the empty-string
                    // default.
                    feed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feed",
                            "feed", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
                            "keyword", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, so only a complete object gives 0xfffffffc. For
        // example, {"feed":"x"} leaves 0xfffffffe and takes the reflective path, where keyword
        // defaults to an empty string.
        if (mask0 == 0xfffffffc.toInt() && feed != null && keyword != null) {
            return SearchCategory(feed, keyword)
        } else {

            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchCategory> = this.constructorRef ?: SearchCategory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(feed,keyword,mask0,null)
        }
    }
}
