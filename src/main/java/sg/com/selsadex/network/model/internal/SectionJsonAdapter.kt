/*
 * Maps Section to and from a JSON object with thirteen keys: eleven nullable strings read through
 * one shared string adapter, an integer level, and a nested subsection list. The list adapter is
 * built for List<Section>, so each nested element goes back through Moshi's adapter for Section.
 * fromJson records the keys it finds in a 13-bit mask. It uses the plain constructor only when
 * every key appeared; otherwise it reflectively calls Section's defaults constructor, which is
 * looked up once and kept in constructorRef. toJson writes every key in the order of options.
 */
package sg.com.selsadex.network.model.internal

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
     * The index in this list is what selectName returns (0 = code, 1 = level, through 12 =
     * subsection), so adding or reordering keys means renumbering the branches and the mask bits
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "level", "feed",
        "name", "url", "type", "icon", "textColor", "color", "iconActive", "iconDarkMode",
        "iconActiveDarkMode", "subsection"
    )

    /**
     * Although it is looked up under code, this one adapter serves all eleven string keys when
     * reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * level is a non-null Int and is the only key whose JSON null is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java),
            emptySet(), "subsection")

    @Volatile
    private var constructorRef: Constructor<Section>? = null

    /**
     * 29 = 21 for the prefix + 7 for Section + 1 for the closing bracket.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Section").append(')') }

    override fun fromJson(reader: JsonReader): Section {
        var code: String? = null
        // This 0 is only a placeholder: if level is absent its bit stays set, and Section's
        // declared default replaces it.
        var level: Int? = 0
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
        // Starts with every bit set, and key n clears bit n, so after the loop bits 0 to 12 show
        // which keys were missing.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    level = intAdapter.fromJson(reader)
                    // A JSON null for level throws with the key name and the reader's path,
                    // whereas the other keys accept null.
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    feed = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    iconActive = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    iconDarkMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    iconActiveDarkMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    // Each element is read as another full Section object, to whatever depth the
                    // JSON nests.
                    subsection = nullableListOfSectionAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unmatched name and its entire value, nested objects included.
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xFFFFE000 has exactly the low 13 bits cleared, which means every key was seen. Example:
        // a section without subsection leaves bit 12 set, giving 0xFFFFF000, so the defaults
        // constructor supplies subsection.
        if (mask == 0xFFFFE000.toInt()) {
            // Every field was present, so the constructor can be invoked directly
            @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
            return Section(
                    code = code,
                    level = level!!,
                    feed = feed,
                    name = name,
                    url = url,
                    type = type,
                    icon = icon,
                    textColor = textColor,
                    color = color,
                    iconActive = iconActive,
                    iconDarkMode = iconDarkMode,
                    iconActiveDarkMode = iconActiveDarkMode,
                    subsection = subsection
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing fields get
            // their default values
            @Suppress("DEPRECATION_ERROR")
            val localConstructor: Constructor<Section> = this.constructorRef ?:
                    Section::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup's parameter list must match the synthetic constructor: the 13
                    // property types in declaration order, then the mask int, then the marker, for
                    // which newInstance passes null.
                    this.constructorRef = it }
            // Call the synthetic constructor with the arguments it expects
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
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all 13 keys even when their values are null; a null Section itself is rejected with a
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: Section?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("feed")
        nullableStringAdapter.toJson(writer, value.feed)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("iconActive")
        nullableStringAdapter.toJson(writer, value.iconActive)
        writer.name("iconDarkMode")
        nullableStringAdapter.toJson(writer, value.iconDarkMode)
        writer.name("iconActiveDarkMode")
        nullableStringAdapter.toJson(writer, value.iconActiveDarkMode)
        writer.name("subsection")
        // Nested sections are written through the same List<Section> adapter used for reading.
        nullableListOfSectionAdapter.toJson(writer, value.subsection)
        writer.endObject()
    }
}
