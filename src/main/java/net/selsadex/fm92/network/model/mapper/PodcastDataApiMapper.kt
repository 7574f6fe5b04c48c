/*
 * Turns podcast API responses into app content models through Moshi @FromJson adapter methods, and
 * replaces every missing field with an empty string, zero, false or an empty list. A category is
 * built from its icon and a merged episode list. Each episode maps its clips through parseClips,
 * so every clip carries the owning episode's id and name. The overloads call one another directly,
 * and no state is kept between calls.
 */
package net.selsadex.fm92.network.model.mapper

import app.content.CategoryIcon
import app.content.Chapter
import app.content.SyviTiaData
import app.content.PodcastClipsData
import app.content.PodcastEpisodeData
import app.content.UiState
import app.core.DateFormats
import app.core.DurationFormatter
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.CategoryIconApiResponse
import net.selsadex.fm92.network.model.ListingSyviTiaApiResponse
import net.selsadex.fm92.network.model.ListingPodcastClipApiResponse
import net.selsadex.fm92.network.model.SyviTiaApiResponse
import net.selsadex.fm92.network.model.PodcastClipsApiData
import net.selsadex.fm92.network.model.PodcastEpisodeApiData
import net.selsadex.fm92.network.model.PodcastFollowingApiResponse

class PodcastDataApiMapper {

    @FromJson
    fun fromJson(response: ListingSyviTiaApiResponse): List<SyviTiaData> {
        return response.data?.map { fromJson(it) } ?: listOf()
    }

    @FromJson
    fun fromJson(response: SyviTiaApiResponse): SyviTiaData {
        // A missing icon is replaced by an empty response, so the icon mapper still runs and
        // returns empty URLs.
        val icon: CategoryIcon = fromJson(response.icon ?: CategoryIconApiResponse())

        // Both source lists are joined with list1 first, and a null list counts as empty; list1
        // with 2 items and a null list2 give 2 episodes.
        val episodes = (response.list1 ?: listOf()) + (response.list2 ?: listOf())

        return SyviTiaData(
            response.id ?: "",
            response.name ?: "",
            response.slug ?: "",
            response.apiUrl ?: "",
            icon,
            episodes.map { fromJson(it) }
        )
    }

    @FromJson
    fun fromJson(response: CategoryIconApiResponse): CategoryIcon {
        // Each theme icon falls back to mainActiveUrl, then to an empty string. With light null
        // and mainActiveUrl set, the light icon takes mainActiveUrl while dark still prefers its
        // own value.
        val lightModeIcon = response.light ?: response.mainActiveUrl ?: ""
        val darkModeIcon = response.dark ?: response.mainActiveUrl ?: ""
        val webIcon = response.webUrl ?: ""
        return CategoryIcon(
            lightModeIcon,
            darkModeIcon,
            webIcon
        )
    }

    @FromJson
    fun fromJson(response: PodcastEpisodeApiData): PodcastEpisodeData {
        val id = response.id ?: ""
        val name = response.name ?: ""
        val follow = response.follow ?: false
        val desc = response.description ?: ""
        val image1x1Url = response.image?.image1x1Url ?: ""
        val image2x1Url = response.image?.image2x1Url ?: ""
        val shareUrl = response.shareUrl ?: ""
        // Followed episodes start in the Loading follow state and all others start in Idle.
        val uiState = if (follow) UiState.Loading else UiState.Idle
        val imageUrl = ""
        val followDate = response.followDate ?: 0L

        // Clips are parsed with this episode's id and name, so their series fields point back to
        // the episode rather than to the clip's playlist.
        val listClips = response.listClips?.map { parseClips(it, id, name) } ?: listOf()
        return PodcastEpisodeData(
            id = id,
            name = name,
            description = desc,
            imageUrl = image1x1Url,
            image2x1Url = image2x1Url,
            shareUrl = shareUrl,
            isFollowed = follow,
            followState = uiState,
            followDate = followDate,
            listClips = listClips
        )
    }

    @FromJson
    fun fromJson(response: PodcastClipsApiData): PodcastClipsData {
        val omnyId = response.omnyId ?: ""
        // Only the first playlist id is kept; a null or empty list gives an empty string.
        val playlistId = response.playlistIds?.firstOrNull() ?: ""

        val name = response.name ?: ""
        val description = response.description ?: ""

        val imageUrl = response.imageUrl ?: ""
        val audioUrl = response.audioUrl ?: ""
        val webUrl = response.webUrl ?: ""

        val duration = response.duration
        val durationReadable = response.durationReadable ?: ""

        val shareUrl = response.shareUrl ?: ""

        // The date string is parsed and stored as the parsed value's time in milliseconds; a null
        // string or a null parse result gives 0.
        val publishedDate = response.publishedDate?.let { DateFormats.INSTANCE.parseDate(it) }?.time ?: 0L
        // Commas are removed, so "a, b" becomes "a b".
        val publishedDateReadable = (response.publishedDateReadable ?: "").replace(",", "")

        // Each chapter's time string is converted to milliseconds, and a missing time is passed as
        // an empty string. A null chapter list ends up as an empty list.
        val chapters = response.chapters?.map {
            Chapter(
                name = it.name ?: "",
                time = DurationFormatter.INSTANCE.parseDurationToMillis(it.time ?: "")
            )
        }

        return PodcastClipsData(
            omnyId = omnyId,
            name = name,
            description = description,
            imageUrl = imageUrl,
            audioUrl = audioUrl,
            durationSecs = duration.toLong(),
            durationReadable = DurationFormatter.INSTANCE.normalizeDuration(durationReadable),
            publishedDate = publishedDate,
            publishedDateReadable = publishedDateReadable,
            webUrl = webUrl,
            seriesId = playlistId,
            shareUrl = shareUrl,
            chapters = chapters ?: listOf()
        )
    }

    @FromJson
    fun fromJson(response: ListingPodcastClipApiResponse): List<PodcastClipsData> {
        return response.data
            ?.map { fromJson(it) }
            ?: listOf()
    }

    @FromJson
    fun fromJson(response: PodcastFollowingApiResponse): List<PodcastEpisodeData> {
        val list = ArrayList<PodcastEpisodeData>()
        response.data?.forEach { list.add(fromJson(it)) }
        return list
    }


    private fun parseClips(
        response: PodcastClipsApiData, episodeId: String, episodeName: String
    ): PodcastClipsData {
        // The clip is first mapped as usual, which sets seriesId from the first playlist id. That
        // value is then overwritten with the episode id, and seriesName is filled in.
        return fromJson(response).apply {
            seriesId = episodeId
            seriesName = episodeName
        }
    }

}
