/*
 * Converts ListingApiItemsResponse to and from JSON for Moshi by reading only the data key. Each
 * list element is handled by the adapter Moshi resolves for ListingApiItem. A single mask bit
 * records whether data was seen. If it was not, the defaults constructor is found by reflection
 * once, cached, and used so that data takes its declared default.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingApiItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListingApiItemsResponse>() {

    private val options = JsonReader.Options.of("data")
    /**
     * The list type is built with Types.newParameterizedType so that Moshi can resolve an element
     * adapter for ListingApiItem.
     */
    private val nullableListOfListingApiItemAdapter = moshi.adapter<List<ListingApiItem>?>(
        Types.newParameterizedType(List::class.java, ListingApiItem::class.java), emptySet(), "data"
    )

    @Volatile
    private var constructorRef: Constructor<ListingApiItemsResponse>? = null
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("ListingApiItemsResponse").append(')') }

    override fun fromJson(reader: JsonReader): ListingApiItemsResponse {
        // Bit 0 stays set until the data key is read; any other keys leave the mask unchanged.
        var mask0 = -1
        var data: List<ListingApiItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfListingApiItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means that only bit 0 was cleared, so the data key was present. An explicit
        // JSON null therefore keeps data as null instead of the empty-list default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ListingApiItemsResponse(
                data = data
            )
        } else {
            // The property was absent: use the synthetic defaults constructor, cached after first lookup.
            val localConstructor: Constructor<ListingApiItemsResponse> = constructorRef
                ?: ListingApiItemsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Bit 0 is still set in mask0, so the synthetic constructor replaces the null argument
            // with the declared empty list.
            return localConstructor.newInstance(
                data,
                mask0,
                null     // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListingApiItemsResponse?): Unit = writeResponse(writer, value_)

    /**
     * Rejects a null response, then writes the data key; a null list is handled by the writer's
     * null setting.
     */
    fun writeResponse(writer: JsonWriter, value_: ListingApiItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfListingApiItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
