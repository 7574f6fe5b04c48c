/*
 * Converts Author objects to and from JSON objects in one pass over the reader. fromJson marks
 * each key it finds in a bitmask. If all nine keys appeared, it calls the Author constructor
 * directly. Otherwise it calls a reflective constructor that fills the missing keys from their
 * Kotlin defaults. toJson writes all nine keys in a fixed order, and the value adapters and cached
 * constructor are shared by every call.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * The key order sets the indices that selectName returns, and the when branches and bit
     * positions in fromJson depend on them, so reordering means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "designation",
        "email", "id", "location", "name", "photo", "twitter", "from")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The constructor is looked up on the first object with missing keys and reused after that;
     * concurrent first calls may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun fromJson(reader: JsonReader): Author {
        // A set bit marks a property that is still missing; bit n belongs to the key at index n in
        // options, and -1 starts with all 32 bits set.
        var i = -1
        var description: String? = null
        var designation: String? = null
        var email: String? = null
        // Starts at 0, not null, because the reflective path passes it to a primitive long
        // parameter; when id is absent, bit 3 stays set and the default is used instead.
        var id: Long? = 0
        var location: String? = null
        var name: String? = null
        var photo: String? = null
        var twitter: String? = null
        var from: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; a
                    // repeated key overwrites the earlier value.
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                    i = i and 0x00000001.inv()
                }
                1 -> {
                    designation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("designation", "designation", reader)
                    i = i and 0x00000002.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                    i = i and 0x00000004.inv()
                }
                3 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    i = i and 0x00000008.inv()
                }
                4 -> {
                    location = stringAdapter.fromJson(reader) ?: throw unexpectedNull("location", "location", reader)
                    i = i and 0x00000010.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                    i = i and 0x00000020.inv()
                }
                6 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("photo", "photo", reader)
                    i = i and 0x00000040.inv()
                }
                7 -> {
                    twitter = stringAdapter.fromJson(reader) ?: throw unexpectedNull("twitter", "twitter", reader)
                    i = i and 0x00000080.inv()
                }
                8 -> {
                    from = stringAdapter.fromJson(reader) ?: throw unexpectedNull("from", "from", reader)
                    i = i and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits leaves 0xfffffe00, so equality means every key appeared; for
        // example, an object with only name and id clears bits 5 and 3, gives 0xffffffd7 and takes
        // the else branch.
        return if (i == 0xfffffe00.toInt()) {
            Author(
                description = description as String,
                designation = designation as String,
                email = email as String,
                id = id!!,
                location = location as String,
                name = name as String,
                photo = photo as String,
                twitter = twitter as String,
                from = from as String
            )
        } else {
            // Kotlin's defaults constructor takes the nine values, the Int mask and a marker; set
            // bits tell it which arguments to replace with defaults, so the nulls left for absent
            // keys are ignored.
            val localConstructor = constructorRef ?: Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                description,
                designation,
                email,
                id,
                location,
                name,
                photo,
                twitter,
                from,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            // Null Authors are rejected here; wrapping the adapter with nullSafe() handles them
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("designation")
        stringAdapter.toJson(writer, value.designation)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
        writer.name("twitter")
        stringAdapter.toJson(writer, value.twitter)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is exactly the built length: 21 prefix characters, 6 for Author and 1
        // closing parenthesis.
        return StringBuilder(28)
            .append("GeneratedJsonAdapter(")
            .append("Author")
            .append(')')
            .toString()
    }
}
