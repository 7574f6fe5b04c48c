/*
 * Converts PodcastEpisodeApiData to and from JSON with Moshi. fromJson reads keys in any order and
 * hands each value to a typed adapter obtained from the Moshi instance at construction. It records
 * in a bitmask which keys appeared. When all twelve appeared it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor through reflection, found once and cached, so
 * missing keys get the data class defaults. toJson writes every property back under its JSON name.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastEpisodeApiDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PodcastEpisodeApiData>() {

    /**
     * Key order defines the index selectName returns: index n matches when-branch n and mask bit 1
     * shl n, so reordering these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
            "description", "image", "author", "api_url", "share_url", "follow", "follow_date",
            "podcast_category", "episode")

    /**
     * One adapter decodes and encodes all seven String? properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val imageAdapter: JsonAdapter<PodcastImageApiData?> =
            moshi.adapter(PodcastImageApiData::class.java, emptySet(), "image")

    /**
     * javaObjectType requests the boxed Boolean and Long types, matching the nullable properties.
     */
    private val followAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "follow")

    private val followDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "followDate")

    /**
     * Element types are built with Types.newParameterizedType so Moshi picks adapters for
     * SyviTiaApiResponse and PodcastClipsApiData elements.
     */
    private val categoriesAdapter: JsonAdapter<List<SyviTiaApiResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SyviTiaApiResponse::class.java), emptySet(), "categories")

    private val listClipsAdapter: JsonAdapter<List<PodcastClipsApiData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PodcastClipsApiData::class.java),
            emptySet(), "listClips")

    @Volatile
    private var constructorRef: Constructor<PodcastEpisodeApiData>? = null

    /**
     * Capacity 43 equals the length of GeneratedJsonAdapter(PodcastEpisodeApiData): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PodcastEpisodeApiData").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastEpisodeApiData {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var image: PodcastImageApiData? = null
        var author: String? = null
        var apiUrl: String? = null
        var shareUrl: String? = null
        var follow: Boolean? = null
        var followDate: Long? = null
        var categories: List<SyviTiaApiResponse>? = null
        var listClips: List<PodcastClipsApiData>? = null
        // All bits start set, and reading key n clears bit n, so a bit still set marks a property
        // that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    image = imageAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    author = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    apiUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    follow = followAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    followDate = followDateAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    listClips = listClipsAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits cleared, meaning every key was present and no
        // defaults are needed. Example: JSON with only id and name leaves mask -1 and not 3, which
        // is -4, so the other branch runs.
        if (mask0 == -4096) {
            return PodcastEpisodeApiData(
                    id,
                    name,
                    slug,
                    description,
                    image,
                    author,
                    apiUrl,
                    shareUrl,
                    follow,
                    followDate,
                    categories,
                    listClips
            )
        } else {
            // The synthetic constructor takes the twelve properties, then the int mask, then the
            // DefaultConstructorMarker type, which is passed as null.
            val localConstructor: Constructor<PodcastEpisodeApiData> = this.constructorRef ?:
                PodcastEpisodeApiData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PodcastImageApiData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // For each set mask bit, the constructor ignores the passed argument (here null) and
            // evaluates the declared default instead, such as emptyList() for categories.
            return localConstructor.newInstance(
                    id,
                    name,
                    slug,
                    description,
                    image,
                    author,
                    apiUrl,
                    shareUrl,
                    follow,
                    followDate,
                    categories,
                    listClips,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastEpisodeApiData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written in a fixed order under their JSON names, such as api_url and
        // podcast_category, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("api_url")
        stringAdapter.toJson(writer, value.apiUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("follow")
        followAdapter.toJson(writer, value.follow)
        writer.name("follow_date")
        followDateAdapter.toJson(writer, value.followDate)
        writer.name("podcast_category")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("episode")
        listClipsAdapter.toJson(writer, value.listClips)
        writer.endObject()
    }
}
