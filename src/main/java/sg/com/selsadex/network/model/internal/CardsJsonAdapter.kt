/*
 * Converts JSON objects to Cards and back with Moshi. fromJson walks the object's keys through the
 * options table and hands each value to a per-type delegate adapter. It also records which keys
 * were present in a bit mask, and that mask then picks either the plain constructor or, by
 * reflection, the Kotlin default-argument constructor. toJson writes all seven fields under the
 * same JSON names. The delegate adapters are built once from the given Moshi and shared by both
 * directions.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardsJsonAdapter(moshi: Moshi) : JsonAdapter<Cards>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches in fromJson. The JSON key "cardHash" fills the cardId property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardHash", "cardType", "style", "cardSizes", "items", "cardTitle",
            "cardFooter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cardId")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
        emptySet(), "style")

    private val nullableCardSizesAdapter: JsonAdapter<CardSizes?> =
        moshi.adapter(CardSizes::class.java, emptySet(), "cardSizes")

    private val nullableListOfCardItemAdapter: JsonAdapter<List<CardItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardItem::class.java),
            emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardTitle")

    private val sectionFooterDataAdapter: JsonAdapter<SectionFooterData> =
        moshi.adapter(SectionFooterData::class.java, emptySet(), "cardFooter")

    @Volatile
    private var constructorRef: Constructor<Cards>? = null

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Cards)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Cards").append(')')
    }

    override fun fromJson(reader: JsonReader): Cards {
        var cardId: String? = null
        var cardType: String? = null
        var style: Style? = null
        var cardSizes: CardSizes? = null
        var items: List<CardItem>? = null
        var cardTitle: String? = null
        var cardFooter: SectionFooterData? = null
        // Starts with every bit set. Reading key i clears bit i whether its value is null or not,
        // so a bit still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    style = nullableStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cardSizes = nullableCardSizesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    items = nullableListOfCardItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // cardTitle and cardFooter may not be JSON null. An explicit null throws,
                    // naming both the property and the JSON key.
                    cardTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTitle",
                        "cardTitle", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cardFooter = sectionFooterDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cardFooter", "cardFooter", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ordinary constructor is used only when all seven keys were seen, which clears bits 0
        // to 6 and leaves 0xffffff80. The casts hold because a null for either required field has
        // already thrown.
        if (mask0 == 0xffffff80.toInt()) {
            return Cards(cardId, cardType, style, cardSizes, items, cardTitle as String,
                cardFooter as SectionFooterData)
        } else {
            // Otherwise the synthetic constructor takes the mask and applies Cards' default value
            // for each set bit, and the trailing null fills its marker parameter. Example: if only
            // cardTitle and cardFooter are present, -1 with bits 5 and 6 cleared is 0xffffff9f, so
            // parameters 0 to 4 take their defaults.
            val localConstructor: Constructor<Cards> = this.constructorRef ?: Cards::class.java.getDeclaredConstructor(String::class.java, String::class.java, Style::class.java, CardSizes::class.java, List::class.java, String::class.java, SectionFooterData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(cardId, cardType, style, cardSizes, items, cardTitle,
                cardFooter, mask0, null)
        }
    }

    /**
     * A null Cards is refused rather than written as JSON null; wrap the adapter with nullSafe()
     * to allow it. cardId is written under "cardHash", matching what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: Cards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("cardHash")
            nullableStringAdapter.toJson(writer, value_.cardId)
            writer.name("cardType")
            nullableStringAdapter.toJson(writer, value_.cardType)
            writer.name("style")
            nullableStyleAdapter.toJson(writer, value_.style)
            writer.name("cardSizes")
            nullableCardSizesAdapter.toJson(writer, value_.cardSizes)
            writer.name("items")
            nullableListOfCardItemAdapter.toJson(writer, value_.items)
            writer.name("cardTitle")
            stringAdapter.toJson(writer, value_.cardTitle)
            writer.name("cardFooter")
            sectionFooterDataAdapter.toJson(writer, value_.cardFooter)
            writer.endObject()
        }
    }
}
