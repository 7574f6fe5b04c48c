/*
 * Converts ArticleVideo to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option table and reads its value through one of two String adapters. While doing so it
 * records in a bit mask which properties appeared. toJson writes all eleven properties back in
 * declaration order. When every key is present, the data class constructor is called directly.
 * Otherwise a defaults constructor fills in the missing properties; it is found by reflection and
 * cached in a shared field.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleVideo>() {
    /**
     * Index i here is both the branch number in fromJson and the bit 1 shl i in its mask, so
     * reordering or inserting names must shift both; for example "id" is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "caption",
        "copyright",
        "credit",
        "description",
        "id",
        "poster",
        "provider",
        "thumbnail",
        "title",
        "type",
        "url"
    )

    /**
     * Built once per adapter and shared by all ten nullable properties; the final argument only
     * names a property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "caption")

    /**
     * Non-null String adapter used only for id, whose JSON value must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Defaults constructor looked up on first use and reused by later calls; volatile so a value
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleVideo>? = null

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(ArticleVideo)", which is 21 + 12 +
     * 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ArticleVideo").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleVideo {
        // Each bit still set marks a property missing from the JSON, left to its default value.
        var mask0 = -1
        // Locals start as null, so whether a property was present is known only from mask0, not
        // from its value.
        var caption: String? = null
        var copyright: String? = null
        var credit: String? = null
        var description: String? = null
        var id: String? = null
        var poster: String? = null
        var provider: String? = null
        var thumbnail: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the result holds null rather
                    // than the empty-string default.
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    credit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // Unlike the other fields, a JSON null for id throws a JsonDataException
                    // naming the property and reader path instead of being stored.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    poster = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low eleven bits clear, meaning all eleven keys were seen, so
        // no defaults are needed and the public constructor is used.
        if (mask0 == 0xfffff800.toInt()) {
            return ArticleVideo(
                caption,
                copyright,
                credit,
                description,
                id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                poster,
                provider,
                thumbnail,
                title,
                type,
                url
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the eleven values, the mask and a
            // marker; for example, JSON holding only id gives mask0 = 0xffffffef, so the other ten
            // properties take their "" default.
            val localConstructor = this.constructorRef
                ?: ArticleVideo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For each mask bit still set, the constructor uses the default instead of the passed
            // value, so the null locals passed here are expected; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                caption,
                copyright,
                credit,
                description,
                id,
                poster,
                provider,
                thumbnail,
                title,
                type,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleVideo?) {
        // A null value is rejected, so nullable ArticleVideo fields need this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the writer as nulls, and the writer's own null setting
        // decides whether their keys appear.
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value.poster)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value.provider)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
