/*
 * Converts ListingShowApiResponse to and from JSON through Moshi, with one sub-adapter per field
 * type. fromJson clears one bit of a mask for each known key it reads. It then calls the plain
 * constructor if all keys were seen. Otherwise it calls a reflected defaults constructor, cached
 * in constructorRef.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListingShowApiResponseJsonAdapter(moshi: Moshi) :
      JsonAdapter<ListingShowApiResponse>() {
    /**
     * selectName returns the index in this order: 0 for code, 1 for message, 2 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
          "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
          "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "message")

    private val listOfShowDataApiResponseAdapter:
          JsonAdapter<List<ShowDataApiResponse>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ShowDataApiResponse::class.java),
          emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ListingShowApiResponse>? = null

    override fun fromJson(reader: JsonReader): ListingShowApiResponse {
        var code: Int? = 0
        var message: String? = null
        var data: List<ShowDataApiResponse>? = null
        // All bits start set. Bit 0 stands for code, bit 1 for message and bit 2 for data, and a
        // bit left set means that parameter takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code throws, because the property is a non-null Int.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                          "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit null message is kept
                    // rather than replaced by the empty-string default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = listOfShowDataApiResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys present, -1 masked by fe, fd and fb gives 0xfffffff8. If only code
        // was sent, the mask stays 0xfffffffe, so message and data fall back to "" and an empty
        // list.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Every parameter was present, so the constructor is called directly.
            ListingShowApiResponse(
                code = code!!,
                message = message,
                data = data
            )
        } else {
            val localConstructor = constructorRef ?:
                    ListingShowApiResponse::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
            // The mask and a null marker go to Kotlin's synthetic defaults constructor, which
            // substitutes the default for each parameter whose bit is set.
            localConstructor.newInstance(
                code,
                message,
                data,
                mask0,
                null
            )
            }
      }

    override fun toJson(writer: JsonWriter, value: ListingShowApiResponse?) {
        // Null is refused here; writing null needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("data")
        listOfShowDataApiResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ListingShowApiResponse").append(')') }
}
