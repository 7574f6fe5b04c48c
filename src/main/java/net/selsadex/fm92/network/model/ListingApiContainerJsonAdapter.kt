/*
 * Converts ListingApiContainer to and from a JSON object with ten known keys, matched by their
 * index in options. fromJson reads keys in any order and stores each value in a local. It clears
 * that key's bit in mask0 and skips unknown keys. When every key was seen it calls the primary
 * constructor; otherwise it passes the mask to a cached reflective constructor that fills in the
 * missing properties' declared defaults. toJson writes all ten keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListingApiContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingApiContainer>() {
    /**
     * Index order here must match the when branches and the mask bits: index n clears bit 1 shl n,
     * so see_all_url at index 9 clears 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section_title",
        "section_type", "items", "sectionFooter", "podcast_category_id", "prev", "next",
        "header_date", "see_all_tag", "see_all_url")

    /**
     * One adapter serves all nine string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sectionTitle")

    private val listAdapter: JsonAdapter<List<ListingApiItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ListingApiItem::class.java),
        emptySet(), "items")

    /**
     * Cached after the first decode that lacks a key, so later decodes skip the
     * getDeclaredConstructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ListingApiContainer>? = null

    /**
     * 41 is the exact length of GeneratedJsonAdapter(ListingApiContainer): 21 + 19 + 1.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ListingApiContainer").append(')')
        }

    public override fun fromJson(reader: JsonReader): ListingApiContainer  {
        var sectionTitle0: String? = null
        var sectionType0: String? = null
        var items0: List<ListingApiItem>? = null
        var sectionFooter0: String? = null
        var syviTiaId0: String? = null
        var prev0: String? = null
        var next0: String? = null
        var headerDate0: String? = null
        var seeAllTag0: String? = null
        var seeAllUrl0: String? = null
        // Starts with all bits set, meaning every property still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // There is no null check, so whatever the adapter returns for a JSON null is
                    // stored and the bit is still cleared, replacing the empty-string default. A
                    // missing key keeps that default. A repeated key overwrites the earlier value.
                    sectionTitle0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    sectionType0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    items0 = listAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sectionFooter0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    syviTiaId0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    prev0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    next0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    headerDate0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    seeAllTag0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    seeAllUrl0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 1023 is 0x3FF, the ten low bits, so this holds only when all ten keys appeared.
        if (mask0 == 1023.inv()) {
            return ListingApiContainer(
                sectionTitle0,
                sectionType0,
                items0,
                sectionFooter0,
                syviTiaId0,
                prev0,
                next0,
                headerDate0,
                seeAllTag0,
                seeAllUrl0,
            )
        }
        // Example: a body with only items and next clears bits 2 and 6, leaving mask0 =
        // 0x44.inv(), and the constructor then uses "" for the other eight properties. The
        // parameter list mirrors the property order, followed by the mask and a marker.
        val localConstructor = constructorRef ?:
                ListingApiContainer::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
        return localConstructor.newInstance(
            sectionTitle0,
            sectionType0,
            items0,
            sectionFooter0,
            syviTiaId0,
            prev0,
            next0,
            headerDate0,
            seeAllTag0,
            seeAllUrl0,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ListingApiContainer?) {
        // A null container is refused; callers writing nullable values need the nullSafe() wrapper
        // that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_title")
        stringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("section_type")
        stringAdapter.toJson(writer, value_.sectionType)
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.name("sectionFooter")
        stringAdapter.toJson(writer, value_.sectionFooter)
        writer.name("podcast_category_id")
        stringAdapter.toJson(writer, value_.syviTiaId)
        writer.name("prev")
        stringAdapter.toJson(writer, value_.prev)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("header_date")
        stringAdapter.toJson(writer, value_.headerDate)
        writer.name("see_all_tag")
        stringAdapter.toJson(writer, value_.seeAllTag)
        writer.name("see_all_url")
        stringAdapter.toJson(writer, value_.seeAllUrl)
        writer.endObject()
    }
}
