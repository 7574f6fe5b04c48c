/*
 * Converts Section objects to and from JSON with Moshi. fromJson walks the object's keys once,
 * matches each key against a fixed name table, decodes the value with a delegate adapter for its
 * type and clears one bit of a mask. After the object ends, the mask decides between calling the
 * primary constructor directly and calling a reflective constructor that fills absent properties
 * from their defaults. toJson writes the fourteen keys back in the table's order. The cached
 * reflective constructor is the only field that changes after construction.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Section>() {
    /**
     * selectName returns a key's position in this table, so the order here fixes both the case
     * number in fromJson and the bit that key clears; reordering the table without the cases
     * misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "level", "feed",
        "name", "url", "type", "icon", "textColor", "color", "iconActive",
        "iconDarkMode", "iconActiveDarkMode", "subsection", "tagging")

    /**
     * Shared by the eleven string properties that reject null; fromJson turns a null result into
     * an error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "level")

    /**
     * Subsection elements are decoded by the adapter Moshi provides for Section, so nested lists
     * repeat this parse one level down.
     */
    private val listOfSectionAdapter: JsonAdapter<List<Section>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Section::class.java),
            emptySet(), "subsection")

    /**
     * Only tagging uses this adapter, and it passes a JSON null through instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tagging")

    /**
     * The constructor is looked up lazily on the first incomplete object and cached here. Volatile
     * makes a cached value visible to other threads; concurrent first calls may each repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Section>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Section)"

    override fun fromJson(reader: JsonReader): Section {
        // Placeholder needed because level is a primitive; when the key is absent its bit stays
        // set, so the default-filling constructor ignores this 0.
        var level: Int = 0
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var code: String? = null
        var feed: String? = null
        var name: String? = null
        var url: String? = null
        var type: String? = null
        var icon: String? = null
        var textColor: String? = null
        var color: String? = null
        var iconActive: String? = null
        var iconDarkMode: String? = null
        var iconActiveDarkMode: String? = null
        var subsection: List<Section>? = null
        var tagging: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed as name and value together so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    // A repeated key overwrites the earlier value; clearing an already-cleared bit
                    // changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    level = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "level", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    feed = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feed", "feed", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    icon = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    textColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textColor", "textColor", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    color = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    iconActive = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconActive", "iconActive", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    iconDarkMode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconDarkMode", "iconDarkMode", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    iconActiveDarkMode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconActiveDarkMode", "iconActiveDarkMode", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    subsection = listOfSectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subsection", "subsection", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // An explicit JSON null still counts as present, so tagging becomes null
                    // rather than taking its default.
                    tagging = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // All fourteen properties were present
        if (mask0 == -16384) {
            // Clearing every bit from 0x1 through 0x2000 leaves -1 with its low fourteen bits
            // zero, which is -16384. The casts only narrow the nullable locals, since each
            // non-null branch already rejected null.
            return Section(
                code = code as String,
                level = level,
                feed = feed as String,
                name = name as String,
                url = url as String,
                type = type as String,
                icon = icon as String,
                textColor = textColor as String,
                color = color as String,
                iconActive = iconActive as String,
                iconDarkMode = iconDarkMode as String,
                iconActiveDarkMode = iconActiveDarkMode as String,
                subsection = subsection as List<Section>,
                tagging = tagging
            )
        } else {
            // Missing properties take the defaults of the synthetic constructor
            val localConstructor: Constructor<Section> = this.constructorRef
                ?: Section::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order. mask0 tells Kotlin's
            // default-arguments constructor which parameters to take from their defaults, and the
            // marker slot is null. Example: JSON without tagging leaves mask0 at -8192 with bit
            // 0x2000 still set, so tagging gets its default.
            return localConstructor.newInstance(
                code,
                level,
                feed,
                name,
                url,
                type,
                icon,
                textColor,
                color,
                iconActive,
                iconDarkMode,
                iconActiveDarkMode,
                subsection,
                tagging,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        // A null Section is refused rather than written as JSON null; the message points callers
        // to a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so reading the output back
        // selects the same cases.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("feed")
        stringAdapter.toJson(writer, value_.feed)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("iconActive")
        stringAdapter.toJson(writer, value_.iconActive)
        writer.name("iconDarkMode")
        stringAdapter.toJson(writer, value_.iconDarkMode)
        writer.name("iconActiveDarkMode")
        stringAdapter.toJson(writer, value_.iconActiveDarkMode)
        writer.name("subsection")
        listOfSectionAdapter.toJson(writer, value_.subsection)
        writer.name("tagging")
        nullableStringAdapter.toJson(writer, value_.tagging)
        writer.endObject()
    }
}
