/*
 * Converts one card's JSON object to and from a Cards value through Moshi. Each field is handled
 * by a sub-adapter that is fetched once from the Moshi instance. fromJson matches keys by their
 * position in options and clears one bit of mask0 for each key it reads. When all seven keys were
 * present it calls the Cards constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection, and passes the mask. The JSON key "cardHash" fills the cardId
 * property in both directions, and toJson always writes all seven keys in one fixed order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/** ktlint-disable blank-line-before-declaration max-line-length */
class CardsJsonAdapter(moshi: Moshi) : JsonAdapter<Cards>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so it must match
     * branches 0 to 6 in fromJson and the bit assigned to each field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardHash", "cardType", "style", "cardSizes",
            "items", "cardTitle", "cardFooter")

    /**
     * This one String adapter serves cardHash, cardType and cardTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(),
        "style")

    private val cardSizesAdapter: JsonAdapter<CardSizes> =
        moshi.adapter(CardSizes::class.java, emptySet(), "cardSizes")

    private val listOfCardItemAdapter: JsonAdapter<List<CardItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardItem::class.java), emptySet(),
            "items")

    private val sectionFooterDataAdapter: JsonAdapter<SectionFooterData> =
        moshi.adapter(SectionFooterData::class.java, emptySet(), "cardFooter")

    @Volatile
    private var constructorRef: Constructor<Cards>? = null

    override fun toString(): String = buildString(27) {append("GeneratedJsonAdapter(").append("Cards").append(')')}

    override fun fromJson(reader: JsonReader): Cards {
        var cardId: String? = null
        var cardType: String? = null
        var style: Style? = null
        var cardSizes: CardSizes? = null
        var items: List<CardItem>? = null
        var cardTitle: String? = null
        var cardFooter: SectionFooterData? = null
        // All bits start set. Reading key i clears bit i (1 shl i), so any bit still set marks a
        // key that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to a default, so a
                    // null value is treated differently from a missing key.
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardHash", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cardSizes = cardSizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardSizes",
                        "cardSizes", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    items = listOfCardItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
                        reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    cardTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTitle",
                        "cardTitle", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cardFooter = sectionFooterDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardFooter",
                        "cardFooter", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the loop stays in step with
                    // the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x7f.inv() has only the low seven bits cleared, meaning every key was seen. For example,
        // with "items" absent, bit 0x10 stays set, the test fails and the else branch runs.
        if (mask0 == 0x7f.inv()) {
            return Cards(
                cardId = cardId as String,
                cardType = cardType as String,
                style = style as Style,
                cardSizes = cardSizes as CardSizes,
                items = items as List<CardItem>,
                cardTitle = cardTitle as String,
                cardFooter = cardFooter as SectionFooterData,
            )
        } else {
            // Lookup signature: the seven property types, then an Int mask, then the marker type.
            // Set bits in the mask tell Cards to use its own defaults for those parameters.
            val localConstructor: Constructor<Cards> = this.constructorRef ?:
            Cards::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Style::class.java, CardSizes::class.java,
                List::class.java, String::class.java, SectionFooterData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent fields are still null here and are sent positionally; the final null fills
            // the marker parameter.
            return localConstructor.newInstance(cardId,
                cardType,
                style,
                cardSizes,
                items,
                cardTitle,
                cardFooter,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Cards?) {
        // A null value cannot be written; wrapping with nullSafe() handles null before this method
        // is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key name mirrors fromJson, so cardId round-trips as "cardHash".
        writer.name("cardHash")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("cardType")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("style")
        styleAdapter.toJson(writer, value.style)
        writer.name("cardSizes")
        cardSizesAdapter.toJson(writer, value.cardSizes)
        writer.name("items")
        listOfCardItemAdapter.toJson(writer, value.items)
        writer.name("cardTitle")
        stringAdapter.toJson(writer, value.cardTitle)
        writer.name("cardFooter")
        sectionFooterDataAdapter.toJson(writer, value.cardFooter)
        writer.endObject()
    }
}
