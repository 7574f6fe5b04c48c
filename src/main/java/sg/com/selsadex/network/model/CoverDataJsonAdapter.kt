/*
 * Converts CoverData to and from a JSON object keyed by date, pageName, thumbnail, coverImage and
 * masterZip. fromJson matches each key through the options table and clears that key's bit in a
 * mask. If all five keys appear, it calls the primary constructor. Otherwise it calls a synthetic
 * constructor found by reflection, which reads the mask to apply Kotlin defaults for missing
 * fields. That constructor is cached in constructorRef across calls.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [CoverData].
 */
class CoverDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoverData>() {

    /**
     * Cached reflective constructor. It is volatile so a lookup by one thread is seen by others; a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CoverData>? = null

    /**
     * Key order fixes the index that selectName returns, from 0 for date to 4 for masterZip, and
     * so the mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "pageName", "thumbnail", "coverImage", "masterZip"
    )

    /**
     * The last argument only names the property for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * One adapter is shared by all three file fields, and its result may be null.
     */
    private val nullableFileDataAdapter: JsonAdapter<FileData?> = moshi.adapter(FileData::class.java, emptySet(), "thumbnailData")

    override fun toString(): String = "GeneratedJsonAdapter(CoverData)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CoverData {
        // A field still null at construction is one whose key never appeared, so its mask bit is
        // still set.
        var date: String? = null
        var pageName: String? = null
        var thumbnailData: FileData? = null
        var coverImage: FileData? = null
        var masterZip: FileData? = null
        // Bit n stays set while field n is absent, so the constructor applies its default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for date throws here and does not fall back to the
                    // default; only an absent key gets the default.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName", "pageName", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // Null is accepted here, so an explicit null still clears the bit and is
                    // passed through as null.
                    thumbnailData = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    coverImage = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    masterZip = nullableFileDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unknown key and its whole value are skipped, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning every key appeared. The casts below
        // cannot fail then, because the date and pageName branches throw on null.
        if (mask0 == -32) {
            return CoverData(
                date = date as String,
                pageName = pageName as String,
                thumbnailData = thumbnailData,
                coverImage = coverImage,
                masterZip = masterZip
            )
        }

        // The synthetic constructor takes the five fields, the mask and a marker. For example, if
        // only date and pageName arrive, the mask is -4, and bits 2 to 4 tell it to use the null
        // defaults for the three file fields.
        val localConstructor: Constructor<CoverData> = this.constructorRef
            ?: CoverData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                FileData::class.java,
                FileData::class.java,
                FileData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            date,
            pageName,
            thumbnailData,
            coverImage,
            masterZip,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CoverData?) {
        // A null value is rejected outright; callers that need null support wrap the adapter with
        // nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Written key names match the options table, so output can be read back by fromJson.
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("pageName")
        stringAdapter.toJson(writer, value.pageName)
        writer.name("thumbnail")
        nullableFileDataAdapter.toJson(writer, value.thumbnailData)
        writer.name("coverImage")
        nullableFileDataAdapter.toJson(writer, value.coverImage)
        writer.name("masterZip")
        nullableFileDataAdapter.toJson(writer, value.masterZip)
        writer.endObject()
    }
}
