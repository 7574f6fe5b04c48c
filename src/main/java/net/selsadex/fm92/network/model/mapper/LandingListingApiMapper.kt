/*
 * Its @FromJson overloads let Moshi turn landing-listing API responses into app content models. A
 * listing response maps each container through the ListingApiContainer overload, which picks a
 * section model from the container's section type. That overload maps each item through the
 * ListingApiItem overload, which picks a content model from the item type and hands the payload to
 * a per-type mapper. Missing fields fall back to orEmpty strings, empty lists or
 * default-constructed models. Unhandled types become EmptyItem or UnknownItem rather than failing.
 * The mapper keeps no state between calls.
 */
package net.selsadex.fm92.network.model.mapper

import com.squareup.moshi.FromJson
import app.content.AppConfigResponse
import app.content.ContainerItem
import app.content.ContentItem
import app.content.ContentType
import app.content.EmptyItem
import app.content.EventSection
import app.content.FeaturedSection
import app.content.HeaderListSection
import app.content.HomeSectionType
import app.content.LatestSection
import app.content.ListSection
import app.content.ListTitleSection
import app.content.ListingResponse
import app.content.MessageSection
import app.content.SyviTiaData
import app.content.PodcastEpisodeData
import app.content.PodcastListingContainer
import app.content.ScheduleData
import app.content.ScheduleList
import app.content.SeeAllSection
import app.content.SectionWithId
import app.content.SectionWithMessage
import app.content.SelectableList
import app.content.ShowDataResponse
import app.content.SocialMediaData
import app.content.TitledListSection
import app.content.TrackData
import app.content.UnknownItem
import app.logging.Logger
import net.selsadex.fm92.network.model.ListingApiContainer
import net.selsadex.fm92.network.model.ListingApiItem
import net.selsadex.fm92.network.model.ListingApiItemsResponse
import net.selsadex.fm92.network.model.ListingApiResponse
import net.selsadex.fm92.network.model.ListingAppConfigApiResponse

class LandingListingApiMapper
{
    @FromJson
    fun fromJson(response: ListingAppConfigApiResponse): AppConfigResponse = with(response) {
        // A null data block gives AppConfigResponse(), so every field takes that constructor's
        // defaults. Otherwise displayAds is passed through as is, and the version and store
        // strings default via orEmpty.
        data?.let {
            AppConfigResponse(
                latestVersion = it.latestVersion.orEmpty(),
                minimumVersion = it.minimumVersion.orEmpty(),
                appStoreUrl = it.appStoreUrl.orEmpty(),
                displayAds = it.displayAds,
            )
        } ?: AppConfigResponse()
    }

    // A null data list gives a ListingResponse with no sections. Otherwise containers map one to
    // one, so EmptyItem results stay in the list instead of being removed.
    @FromJson
    fun fromJson(response: ListingApiResponse) = ListingResponse(
        response.data?.map { fromJson(it) } ?: emptyList()
    )

    // This overload returns a bare list of content items, not wrapped in ListingResponse. Null
    // data gives an empty list.
    @FromJson
    fun fromJson(response: ListingApiItemsResponse) =
        response.data?.map { fromJson(it) } ?: emptyList()

    @FromJson
    fun fromJson(response: ListingApiContainer): ContainerItem
    {
        // A container with no section type becomes EmptyItem before its title or items are read.
        val type = response.sectionType ?: return EmptyItem.INSTANCE
        val title = response.sectionTitle.orEmpty()
        val items = response.items.orEmpty()

        // The type is trimmed only for this lookup; the untrimmed string is what VIDEOS and
        // VIDEOS_LIVE pass on below.
        return when (HomeSectionType.fromLabel(type.trim(), true))
        {
            // PLAYING_NOW ignores the title and passes null as the second argument. SHOW_SCHEDULE
            // does the same, and also uses default ScheduleData and ShowDataResponse instead of
            // values from the response.
            HomeSectionType.PLAYING_NOW -> SelectableList(
                items.map { fromJson(it) },
                null
            )
            HomeSectionType.SHOW_SCHEDULE -> ScheduleList(
                items.map { fromJson(it) },
                ScheduleData(),
                ShowDataResponse(),
                null
            )
            HomeSectionType.STATIONS_SELECTION -> SectionWithId(
                sectionTitle = title,
                list = items.map { fromJson(it) }
            )
            // This type ignores any items the container carries.
            HomeSectionType.STATIONS_SELECTION_EMPTY -> EmptyItem.INSTANCE

            HomeSectionType.STATIONS_DESCRIPTION -> SectionWithMessage(
                sectionTitle = title,
                list = items.map { fromJson(it) }
            )
            HomeSectionType.TRACKS_LIKED -> LatestSection(
                title,
                items.map { fromJson(it) }
            )
            HomeSectionType.TRACKS_LATEST -> FeaturedSection(
                title,
                items.map { fromJson(it) }
            )
            HomeSectionType.SOCIAL_MEDIA -> ListSection(
                title,
                items.map { fromJson(it) }
            )
            // This branch takes its id from the container's syviTiaId and keeps only items that
            // map to PodcastEpisodeData. A PODCAST item with no podcastData still passes, because
            // it falls back to a default PodcastEpisodeData().
            HomeSectionType.PODCASTS_BY_STATION -> PodcastListingContainer(
                id = response.syviTiaId.orEmpty(),
                title = title,
                list = items.mapNotNull { fromJson(it) as? PodcastEpisodeData }
            )
            HomeSectionType.PODCASTS_FEATURED -> TitledListSection(
                title,
                items.map { fromJson(it) }
            )
            // Only SyviTiaData items are kept. If none remain, the section becomes
            // EmptyItem rather than an empty HeaderListSection.
            HomeSectionType.PODCASTS_BY_CATEGORY -> items
                .map { fromJson(it) }
                .filterIsInstance<SyviTiaData>()
                .takeIf { it.isNotEmpty() }
                ?.let { HeaderListSection(title, it) }
                ?: EmptyItem.INSTANCE

            HomeSectionType.PODCASTS_FOLLOWED -> ListTitleSection(
                title,
                items.map { fromJson(it) }
            )
            // Besides the title, VIDEOS passes the raw section type string and the see-all tag.
            HomeSectionType.VIDEOS -> SeeAllSection(
                title,
                type,
                response.seeAllTag.orEmpty(),
                items.map { fromJson(it) }
            )
            // VIDEOS_LIVE carries prev, headerDate and next from the container, each defaulting
            // via orEmpty.
            HomeSectionType.VIDEOS_LIVE -> EventSection(
                title,
                type,
                response.prev.orEmpty(),
                response.headerDate.orEmpty(),
                response.next.orEmpty(),
                items.map { fromJson(it) }
            )
            // Both followed-shows types, empty or not, build the same MessageSection, including
            // the footer text.
            HomeSectionType.SHOWS_FOLLOWED_EMPTY,
            HomeSectionType.SHOWS_FOLLOWED -> MessageSection(
                title,
                items.map { fromJson(it) },
                response.sectionFooter.orEmpty()
            )
            // Logs the section title, not the unrecognised type string, then drops the container
            // as EmptyItem.
            HomeSectionType.UNKNOWN ->
            {
                Logger.warn("Not Handled Container: ${response.sectionTitle.orEmpty()}")
                EmptyItem.INSTANCE
            }
        }
    }

    @FromJson
    fun fromJson(response: ListingApiItem): ContentItem
    {
        // An item with no item type becomes UnknownItem without any log entry.
        val itemType = response.itemType ?: return UnknownItem()

        // STATION, SHOW_SCHEDULE, PODCAST_CATEGORY, CAMPAIGN and VIDEO give null when their
        // payload is missing, and the trailing elvis turns that null into UnknownItem. SHOW,
        // SOCIAL_MEDIA, TRACK and PODCAST fall back to a default model of their own type instead.
        // For example, a TRACK item with no trackData yields TrackData(), not UnknownItem.
        return when (ContentType.fromValue(itemType.trim(), true))
        {
            ContentType.STATION -> response.stationData?.let { RadioDataApiMapper().fromJson(it) }
            ContentType.SHOW -> (response.showData?.let { ShowApiMapper().fromJson(it) } ?: ShowDataResponse())
            // SHOW_SCHEDULE payloads go through RadioDataApiMapper, not ShowApiMapper.
            ContentType.SHOW_SCHEDULE -> response.scheduleData?.let { RadioDataApiMapper().fromJson(it) }
            ContentType.SOCIAL_MEDIA -> (response.socialMediaData?.let { RadioDataApiMapper().fromJson(it) } ?: SocialMediaData())
            ContentType.TRACK -> (response.trackData?.let { TrackDataApiMapper().fromJson(it) } ?: TrackData())
            ContentType.PODCAST -> (response.podcastData?.let { PodcastDataApiMapper().fromJson(it) } ?: PodcastEpisodeData())
            ContentType.PODCAST_CATEGORY -> response.categoryData?.let { PodcastDataApiMapper().fromJson(it) }
            ContentType.CAMPAIGN -> response.campaignData?.let { CampaignDataApiMapper().fromJson(it) }
            ContentType.VIDEO -> response.videoData?.let { SocialDataApiMapper().fromJson(it) }
            // Only unrecognised types are logged; NO_SHOW below maps to the same UnknownItem
            // without a log entry.
            ContentType.UNKNOWN ->
            {
                Logger.warn("Not Handled Item: $itemType")
                UnknownItem()
            }
            ContentType.NO_SHOW -> UnknownItem()
        } ?: UnknownItem()
    }
}
