/*
 * Converts between JSON objects with the keys "title", "hasCategoryListing", "link" and "sash" and
 * SectionTitleData. fromJson reads the keys in any order, skips unknown ones and tracks the keys
 * it has seen in a bit mask. If all four were seen, it builds the object with the primary
 * constructor. Otherwise it passes the mask to a reflected defaults constructor, cached in
 * constructorRef, so that missing properties get the data class defaults. toJson writes all four
 * keys in a fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionTitleDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionTitleData>() {
    /**
     * The position of each name is the branch index used in fromJson: 0 title, 1
     * hasCategoryListing, 2 link, 3 sash.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "hasCategoryListing",
    "link", "sash")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasCategoryListing"
    )

    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(
        Link::class.java,
        emptySet(),
        "link"
    )

    private val nullableSashAdapter: JsonAdapter<Sash?> = moshi.adapter(
        Sash::class.java,
        emptySet(),
        "sash"
    )

    /**
     * Filled on the first decode that lacks a key and reused afterwards; Volatile publishes the
     * cached constructor across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SectionTitleData>? = null

    /**
     * 21 characters for "GeneratedJsonAdapter(", 16 for "SectionTitleData" and 1 for ")" make the
     * 38 reserved.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SectionTitleData").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionTitleData {
        var localReader = reader
        // A placeholder only: if the key is absent, bit 2 stays set and the declared default is
        // used, not this value.
        var hasCategoryListing: Boolean = false
        localReader.beginObject()
        var title: String? = null
        var link: Link? = null
        var sash: Sash? = null
        // The bits are 1 for title, 2 for hasCategoryListing, 4 for link and 8 for sash. With all
        // four read, -1 with bits 0 to 3 cleared is -16.
        var mask: Int = -1
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(localReader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null here throws, since the property is a non-null Boolean.
                    hasCategoryListing = booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                        "hasCategoryListing", "hasCategoryListing",
                        localReader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A null from the adapter is kept, because the bit is cleared anyway. An
                    // explicit null for link therefore gives a null link, not the default Link().
                    link = nullableLinkAdapter.fromJson(localReader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sash = nullableSashAdapter.fromJson(localReader)
                    mask = mask and 8.inv()
                }
            }
        }
        localReader.endObject()
        // All properties present: no defaults needed
        if (mask == -16) {
            return SectionTitleData(title, hasCategoryListing, link, sash)
        }
        // For example, with only "title" present the mask is -2, so hasCategoryListing, link and
        // sash come from their declared defaults.
        var localConstructor: Constructor<SectionTitleData>? = constructorRef
        return if (localConstructor == null) {
            localConstructor =
                SectionTitleData::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Link::class.java, Sash::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }.newInstance(title, hasCategoryListing, link, sash, mask, null)
    }

    /**
     * A null argument throws. Otherwise every property is written, including null title, link or
     * sash.
     */
    override fun toJson(writer: JsonWriter, data: SectionTitleData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("hasCategoryListing")
        booleanAdapter.toJson(writer, data.hasCategoryListing)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, data.link)
        writer.name("sash")
        nullableSashAdapter.toJson(writer, data.sash)
        writer.endObject()
    }
}
