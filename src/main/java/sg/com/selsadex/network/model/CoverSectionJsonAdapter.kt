/*
 * Converts between CoverSection values and JSON objects with the keys pub, latest and history,
 * using one nested adapter per property taken from the Moshi instance at construction. fromJson
 * accepts the keys in any order and records which ones appeared in a bit mask. If every key
 * appeared it calls the primary constructor; otherwise it calls a cached reflective constructor
 * that fills the missing parameters from their defaults. toJson writes all three keys in a fixed
 * order.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverSectionJsonAdapter(moshi: Moshi) : JsonAdapter<CoverSection>() {
    /**
     * selectName returns the position of a key in this list, so this order decides which branch of
     * fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pub", "latest", "history")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "publication")

    private val nullableCoverDataAdapter: JsonAdapter<CoverData?> =
        moshi.adapter(CoverData::class.java, emptySet(), "latestCover")

    private val listOfPastCoversAdapter: JsonAdapter<List<PastCovers>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PastCovers::class.java),
        emptySet(), "pastCovers")

    /**
     * Looked up the first time an object lacks a key and reused afterwards; volatile so a
     * reference stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<CoverSection>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CoverSection").append(')') }

    override fun fromJson(reader: JsonReader): CoverSection {
        var publication: String? = null
        var latestCover: CoverData? = null
        var pastCovers: List<PastCovers>? = null
        // Starts with every bit set; reading a key clears its own bit (pub bit 0, latest bit 1,
        // history bit 2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publication = stringAdapter.fromJson(reader)
                    // An explicit JSON null for pub fails the read instead of producing a null
                    // publication.
                    if (publication == null) {
                        throw Util.unexpectedNull("publication", "pub", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // latest accepts null, so unlike the other keys no null check follows.
                    latestCover = nullableCoverDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pastCovers = listOfPastCoversAdapter.fromJson(reader)
                    if (pastCovers == null) {
                        throw Util.unexpectedNull("pastCovers", "history", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // A key outside options is consumed with its value so the loop can go on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with the low three bits cleared, which happens only when all three keys
        // appeared; a repeated key overwrites the earlier value and clears the same bit again.
        if (mask0 == 0xfffffff8.toInt()) {
            return CoverSection(
                publication as String,
                latestCover,
                pastCovers as List<PastCovers>
            )
        }

        // Kotlin's synthetic defaults constructor takes the three properties plus the mask and a
        // marker. For {"pub":"x","history":[]} the mask is 0xfffffffa, which leaves bit 1 set so
        // that constructor treats latestCover as not supplied.
        val localConstructor = this.constructorRef ?:
            CoverSection::class.java.getDeclaredConstructor(String::class.java,
            CoverData::class.java, List::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            publication,
            latestCover,
            pastCovers,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoverSection?) {
        // Null input is refused here; callers that need to write null wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pub")
        stringAdapter.toJson(writer, value_.publication)
        writer.name("latest")
        nullableCoverDataAdapter.toJson(writer, value_.latestCover)
        writer.name("history")
        listOfPastCoversAdapter.toJson(writer, value_.pastCovers)
        writer.endObject()
    }
}
