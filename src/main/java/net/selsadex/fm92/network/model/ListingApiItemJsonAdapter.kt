/*
 * Converts ListingApiItem to and from JSON for Moshi by matching each snake_case key to one of ten
 * property slots by index. fromJson reads keys in any order into locals through per-type nullable
 * adapters and records in a bit mask which keys were seen. If every key was seen, it calls the
 * primary constructor. Otherwise it finds the Kotlin defaults constructor by reflection once,
 * caches it, and passes the mask so that missing properties take their declared defaults. toJson
 * writes all ten keys in a fixed order.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ListingApiItem
 *   - item_type.ordinal=0
 *   - station_data.ordinal=1
 *   - show_data.ordinal=2
 *   - track_data.ordinal=3
 *   - podcast_data.ordinal=4
 *   - podcast_category_data.ordinal=5
 *   - social_media_data.ordinal=6
 *   - schedule_data.ordinal=7
 *   - video_data.ordinal=8
 *   - campaign_data.ordinal=9
 */
class ListingApiItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListingApiItem>() {

    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson and the ordinals listed above; reordering would route values to
     * the wrong property.
     */
    private val options = JsonReader.Options.of(
        "item_type",
        "station_data",
        "show_data",
        "track_data",
        "podcast_data",
        "podcast_category_data",
        "social_media_data",
        "schedule_data",
        "video_data",
        "campaign_data",
    )
    /**
     * Each adapter is requested as nullable, so a JSON null is accepted for every property instead
     * of failing; the last argument names the property in error messages.
     */
    private val stringNullableAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "itemType")
    private val radioStationApiResponseNullableAdapter = moshi.adapter<RadioStationApiResponse?>(RadioStationApiResponse::class.java, emptySet(), "stationData")
    private val showDataApiResponseNullableAdapter = moshi.adapter<ShowDataApiResponse?>(ShowDataApiResponse::class.java, emptySet(), "showData")
    private val trackDataApiResponseNullableAdapter = moshi.adapter<TrackDataApiResponse?>(TrackDataApiResponse::class.java, emptySet(), "trackData")
    private val podcastEpisodeApiDataNullableAdapter = moshi.adapter<PodcastEpisodeApiData?>(PodcastEpisodeApiData::class.java, emptySet(), "podcastData")
    private val syviTiaApiResponseNullableAdapter = moshi.adapter<SyviTiaApiResponse?>(SyviTiaApiResponse::class.java, emptySet(), "categoryData")
    private val socialMediaApiResponseNullableAdapter = moshi.adapter<SocialMediaApiResponse?>(SocialMediaApiResponse::class.java, emptySet(), "socialMediaData")
    private val scheduleDataApiResponseNullableAdapter = moshi.adapter<ScheduleDataApiResponse?>(ScheduleDataApiResponse::class.java, emptySet(), "scheduleData")
    private val socialEventVideoApiDataNullableAdapter = moshi.adapter<SocialEventVideoApiData?>(SocialEventVideoApiData::class.java, emptySet(), "videoData")
    private val campaignDataApiResponseNullableAdapter = moshi.adapter<CampaignDataApiResponse?>(CampaignDataApiResponse::class.java, emptySet(), "campaignData")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both just repeat the same reflective lookup and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ListingApiItem>? = null
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ListingApiItem").append(')') }

    /**
     * Builds an item from one JSON object, consuming it from beginObject through endObject; a
     * duplicate key simply overwrites the earlier local value.
     */
    override fun fromJson(reader: JsonReader): ListingApiItem {
        // Starts with all 32 bits set; bit n stays set while property n has not been seen. If only
        // item_type and show_data arrive, bits 0 and 2 are cleared and mask0 becomes 0xFFFFFFFA.
        var mask0 = -1
        var itemType: String? = null
        var stationData: RadioStationApiResponse? = null
        var showData: ShowDataApiResponse? = null
        var trackData: TrackDataApiResponse? = null
        var podcastData: PodcastEpisodeApiData? = null
        var categoryData: SyviTiaApiResponse? = null
        var socialMediaData: SocialMediaApiResponse? = null
        var scheduleData: ScheduleDataApiResponse? = null
        var videoData: SocialEventVideoApiData? = null
        var campaignData: CampaignDataApiResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemType = stringNullableAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    stationData = radioStationApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    showData = showDataApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    trackData = trackDataApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    podcastData = podcastEpisodeApiDataNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    categoryData = syviTiaApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    socialMediaData = socialMediaApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    scheduleData = scheduleDataApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    videoData = socialEventVideoApiDataNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    campaignData = campaignDataApiResponseNullableAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // run before skipValue discards the value, including any nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This constant has only the low ten bits clear, which happens only when all ten keys were
        // read; the primary constructor can then be called without reflection.
        if (mask0 == 0xfffffc00.toInt()) {
            return ListingApiItem(
                itemType = itemType,
                stationData = stationData,
                showData = showData,
                trackData = trackData,
                podcastData = podcastData,
                categoryData = categoryData,
                socialMediaData = socialMediaData,
                scheduleData = scheduleData,
                videoData = videoData,
                campaignData = campaignData
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor, cached after first lookup.
            val localConstructor = constructorRef ?: ListingApiItem::class.java.getDeclaredConstructor(
                String::class.java,
                RadioStationApiResponse::class.java,
                ShowDataApiResponse::class.java,
                TrackDataApiResponse::class.java,
                PodcastEpisodeApiData::class.java,
                SyviTiaApiResponse::class.java,
                SocialMediaApiResponse::class.java,
                ScheduleDataApiResponse::class.java,
                SocialEventVideoApiData::class.java,
                CampaignDataApiResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caches the lookup so that reflection runs at most once per adapter in the usual
                // case.
                constructorRef = it
            }
            // The argument order must match the parameter types passed to getDeclaredConstructor.
            // mask0 follows the values: a set bit n makes the synthetic constructor ignore
            // argument n and use the declared default, so a missing item_type becomes the default
            // rather than the null local.
            val map = arrayOf(
                itemType,
                stationData,
                showData,
                trackData,
                podcastData,
                categoryData,
                socialMediaData,
                scheduleData,
                videoData,
                campaignData,
                mask0,
                null // DefaultConstructorMarker
            )
            // The spread passes the array elements as separate constructor arguments.
            return localConstructor.newInstance(*map)
        }
    }

    /**
     * Moshi calls this entry point; all of the work happens in writeItem.
     */
    override fun toJson(writer: JsonWriter, value_: ListingApiItem?): Unit = writeItem(writer, value_)

    /**
     * Writes every property, including null ones. Whether a null property appears in the output
     * depends on the writer's serializeNulls setting, which omits the name and value when it is
     * off.
     */
    fun writeItem(writer: JsonWriter, value_: ListingApiItem?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers that need to write null must use
            // the adapter returned by nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringNullableAdapter.toJson(writer, value_.itemType)
        writer.name("station_data")
        radioStationApiResponseNullableAdapter.toJson(writer, value_.stationData)
        writer.name("show_data")
        showDataApiResponseNullableAdapter.toJson(writer, value_.showData)
        writer.name("track_data")
        trackDataApiResponseNullableAdapter.toJson(writer, value_.trackData)
        writer.name("podcast_data")
        podcastEpisodeApiDataNullableAdapter.toJson(writer, value_.podcastData)
        writer.name("podcast_category_data")
        syviTiaApiResponseNullableAdapter.toJson(writer, value_.categoryData)
        writer.name("social_media_data")
        socialMediaApiResponseNullableAdapter.toJson(writer, value_.socialMediaData)
        writer.name("schedule_data")
        scheduleDataApiResponseNullableAdapter.toJson(writer, value_.scheduleData)
        writer.name("video_data")
        socialEventVideoApiDataNullableAdapter.toJson(writer, value_.videoData)
        writer.name("campaign_data")
        campaignDataApiResponseNullableAdapter.toJson(writer, value_.campaignData)
        writer.endObject()
    }
}
