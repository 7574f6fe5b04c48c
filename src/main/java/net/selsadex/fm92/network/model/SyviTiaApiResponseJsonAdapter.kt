/*
 * Converts SyviTiaApiResponse to and from a JSON object with eight keys. Each value goes through a
 * delegate adapter fetched from Moshi: one for strings, one for the icon, one for the boxed
 * Boolean, and one list adapter shared by both episode lists. fromJson tracks the keys it sees in
 * a bitmask. If all eight appeared, it calls the primary constructor directly. Otherwise it calls
 * the cached defaults constructor through reflection, so missing fields take their declared
 * defaults. toJson writes the same keys back in the same fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyviTiaApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyviTiaApiResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the numbered branches below; id is 0 and podcast is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
          "api_url", "icon", "is_station", "podcast_data", "podcast")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "id")

    private val iconAdapter: JsonAdapter<CategoryIconApiResponse> =
          moshi.adapter(CategoryIconApiResponse::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
          emptySet(), "isStation")

    /**
     * A single adapter for List of PodcastEpisodeApiData serves both podcast_data and podcast,
     * since the two fields have the same type.
     */
    private val listAdapter: JsonAdapter<List<PodcastEpisodeApiData>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PodcastEpisodeApiData::class.java),
          emptySet(), "list1")

    @Volatile
    private var constructorRef:
            Constructor<SyviTiaApiResponse>? = null

    public override fun fromJson(reader: JsonReader): SyviTiaApiResponse {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var apiUrl: String? = null
        var icon: CategoryIconApiResponse? = null
        var isStation: Boolean? = null
        var list1: List<PodcastEpisodeApiData>? = null
        var list2: List<PodcastEpisodeApiData>? = null
        // Bits 0 to 7 map to the eight keys in options order; each bit is cleared only when its
        // key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys pass without breaking
                    // the read loop.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    apiUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    icon = iconAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // Boolean is read as a boxed type, so an explicit JSON null gives a null
                    // isStation instead of false.
                    isStation = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    list1 = listAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    list2 = listAdapter.fromJson(reader)
                    // Bit 7 is the highest tracked bit, so the mask values span 0xffffff7f through
                    // 0xfffffffe.
                    mask = mask and 0xffffff7f.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffff00 means all low eight bits are cleared. For example, a payload without icon
        // leaves bit 4 set, giving 0xffffff10, which sends it to the defaults constructor so icon
        // becomes null.
        if (mask == 0xffffff00.toInt()) {
            return SyviTiaApiResponse(
                id = id,
                name = name,
                slug = slug,
                apiUrl = apiUrl,
                icon = icon,
                isStation = isStation,
                list1 = list1,
                list2 = list2,
            )
        } else {
            // The parameter list mirrors the eight fields in declaration order, followed by the
            // Int mask and the marker; changing the class fields requires changing this list to
            // match.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SyviTiaApiResponse> =
                this.constructorRef ?: SyviTiaApiResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    CategoryIconApiResponse::class.java, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Fields whose bits are still set are ignored here and replaced by the constructor's
            // defaults, such as an empty list for list1.
            return localConstructor.newInstance(
                id, name, slug, apiUrl, icon, isStation, list1, list2, mask, null)

        }
    }

    /**
     * Null input is rejected, and every key is written even when its value is null.
     */
    public override fun toJson(writer: JsonWriter, value_: SyviTiaApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("api_url")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("is_station")
        booleanAdapter.toJson(writer, value_.isStation)
        writer.name("podcast_data")
        listAdapter.toJson(writer, value_.list1)
        writer.name("podcast")
        listAdapter.toJson(writer, value_.list2)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SyviTiaApiResponse").append(')')
    }
}
