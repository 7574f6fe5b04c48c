/*
 * Reads and writes a JSON object with the keys code, message and data as a ListingApiResponse,
 * with one Moshi child adapter per key. fromJson records in a bitmask which keys it saw. If all
 * three were seen it calls the plain constructor. Otherwise it calls a cached reflective
 * constructor that lets the class fill in its defaults for the missing keys. toJson writes all
 * three keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingApiResponse>() {
    /**
     * The index order here must match the when branches in fromJson: code is 0, message is 1 and
     * data is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val dataAdapter: JsonAdapter<List<ListingApiContainer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ListingApiContainer::class.java
            ), emptySet(), "data"
        )

    @Volatile
    private var constructorRef: Constructor<ListingApiResponse>? = null

    override fun fromJson(reader: JsonReader): ListingApiResponse? {
        var code: Int? = null
        var message: String? = null
        var data: List<ListingApiContainer>? = null
        // Starts with every bit set, and each key read clears its bit, so a bit still set marks a
        // parameter whose default the constructor must supply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored and still clears the bit, so it replaces the default
                    // instead of falling back to it; a repeated key overwrites the earlier value.
                    code = codeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // selectName returns -1 for names not in options, and both the name and its
                    // value must be consumed before hasNext can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were present. For
        // example, if only code is present, mask0 stays 0xfffffffe, so the else branch runs and
        // message and data take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return ListingApiResponse(
                code = code,
                message = message,
                data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The Kotlin synthetic defaults constructor takes the normal parameters, then the
                // int mask, then a marker, which is passed as null below.
                localConstructor = ListingApiResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                code,
                message,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListingApiResponse?) {
        // Null values are rejected here; wrapping this adapter with nullSafe handles them before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of the built string.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ListingApiResponse").append(')')
        }
    }
}
