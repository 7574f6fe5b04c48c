/*
 * Reads and writes AdvertisementData with Moshi by streaming JSON names and tracking which of the
 * five properties were present. Names are matched against a fixed options list, and each match
 * reads its value and clears a bit in an int mask. When every property was present, the public
 * constructor is called directly. Otherwise, a cached reflective constructor that accepts the mask
 * fills in Kotlin defaults for the missing properties. Writing always emits all five keys in a
 * fixed order.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
internal class AdvertisementDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvertisementData>() {
    /**
     * The order of these names defines the indices that selectName returns in fromJson, so
     * reordering them would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adUnitId",
        "placementId",
        "adTemplateId",
        "tags",
        "sizes",
    )

    /**
     * One nullable String adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adUnitId",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "listSize",
    )

    @Volatile
    private var constructorRef: Constructor<AdvertisementData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AdvertisementData").append(')')
    }

    override fun fromJson(reader: JsonReader): AdvertisementData? {
        reader.beginObject()
        var adUnitId: String? = null
        var placementId: String? = null
        var adTemplateId: String? = null
        var tags: String? = null
        var listSize: List<String>? = null
        // Each bit left set marks a property that was absent and takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adUnitId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit null stays
                    // null instead of taking the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    placementId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    adTemplateId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    listSize = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits are cleared, so every property appeared; for example,
        // if only "tags" is missing, bit 3 stays set, the mask is 0xffffffe8, and the else branch
        // runs.
        return if (mask == 0xffffffe0.toInt()) {
            AdvertisementData(
                adUnitId = adUnitId,
                placementId = placementId,
                adTemplateId = adTemplateId,
                tags = tags,
                listSize = listSize,
            )
        } else {
            // The signature matches the five properties followed by the int mask and the
            // default-constructor marker, which is the form Kotlin uses to fill defaults for the
            // set bits.
            val localConstructor: Constructor<AdvertisementData> = constructorRef
                ?: AdvertisementData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The marker argument is passed as null; the mask decides which of the passed values
            // are replaced by defaults.
            localConstructor.newInstance(
                adUnitId,
                placementId,
                adTemplateId,
                tags,
                listSize,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdvertisementData?) {
        // The adapter rejects null itself, so nullable values need the nullSafe() wrapper that the
        // message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adUnitId")
        nullableStringAdapter.toJson(writer, value.adUnitId)
        writer.name("placementId")
        nullableStringAdapter.toJson(writer, value.placementId)
        writer.name("adTemplateId")
        nullableStringAdapter.toJson(writer, value.adTemplateId)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value.tags)
        writer.name("sizes")
        nullableListOfStringAdapter.toJson(writer, value.listSize)
        writer.endObject()
    }
}
