/*
 * Converts a JSON object to SectionTitleData and back, giving each field its own Moshi
 * sub-adapter. fromJson accepts keys in any order and records in a bitmask which of title, link
 * and sash it read. When all three arrived it calls the plain constructor; otherwise it calls a
 * cached reflective default-argument constructor. hasCategoryListing is assigned on the built
 * object afterwards, and toJson always writes all four keys.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionTitleDataJsonAdapter(moshi: Moshi) : JsonAdapter<SectionTitleData>() {
    /**
     * The key order here fixes the indices matched in fromJson, and selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "link", "sash", "hasCategoryListing")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val linkAdapter: JsonAdapter<Link> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    private val sashAdapter: JsonAdapter<Sash> =
        moshi.adapter(Sash::class.java, emptySet(), "sash")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasCategoryListing")

    /**
     * Holds Kotlin's synthetic default-argument constructor, looked up by reflection on first need
     * and reused afterwards; concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SectionTitleData>? = null

    override fun fromJson(reader: JsonReader): SectionTitleData {
        reader.beginObject()
        // Starts with every bit set; reading title, link or sash clears bit 0, 1 or 2, and any bit
        // still set tells the synthetic constructor to use that parameter's default.
        var mask = -1
        var title: String? = null
        var link: Link? = null
        var sash: Sash? = null
        var hasCategoryListing: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to a default, and a repeated
                    // key overwrites the earlier value.
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    link =
                        linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    sash =
                        sashAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sash", "sash", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // hasCategoryListing is not a constructor parameter, so it does not touch the mask
                    hasCategoryListing =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasCategoryListing",
                            "hasCategoryListing",
                            reader
                        )
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared gives 0xFFFFFFF8, so every value was read non-null and the !!
        // assertions cannot fail.
        val result = if (mask == 0xFFFFFFF8.toInt()) {
            SectionTitleData(
                title = title!!,
                link = link!!,
                sash = sash!!
            )
        } else {
            // Example: only title present leaves mask 0xFFFFFFFE, with bits 1 and 2 still set, so
            // link and sash take their declared defaults.
            val localConstructor = constructorRef ?: SectionTitleData::class.java.getDeclaredConstructor(
                String::class.java,
                Link::class.java,
                Sash::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The nulls passed for unread fields are ignored because their mask bits are set, and
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                title,
                link,
                sash,
                mask,
                null
            )
        }
        // Keep the default value when hasCategoryListing was absent
        result.hasCategoryListing = hasCategoryListing ?: result.hasCategoryListing
        return result
    }

    /**
     * Writes every key on each call, so default values also appear in the output; a null value
     * throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SectionTitleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("sash")
        sashAdapter.toJson(writer, value.sash)
        writer.name("hasCategoryListing")
        booleanAdapter.toJson(writer, value.hasCategoryListing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionTitleData)"
}
