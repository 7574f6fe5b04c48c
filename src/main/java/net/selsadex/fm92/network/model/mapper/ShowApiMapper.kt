/*
 * Maps show API responses, their schedule entries and show podcast items into app content models
 * through Moshi @FromJson adapter methods. A show's schedules list is mapped entry by entry
 * through the schedule overload. Missing fields fall back to fixed defaults that differ from field
 * to field.
 */
package net.selsadex.fm92.network.model.mapper

import app.content.PodcastEpisode
import app.content.ShowDataResponse
import app.content.ShowScheduleResponse
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.ListingShowApiResponse
import net.selsadex.fm92.network.model.ShowDataApiResponse
import net.selsadex.fm92.network.model.ShowPodcastApiData
import net.selsadex.fm92.network.model.ShowScheduleApiResponse

class ShowApiMapper {
    @FromJson
    fun fromJson(response: ListingShowApiResponse): List<ShowDataResponse> {
        return response.data?.map { fromJson(it) } ?: listOf()
    }

    @FromJson
    fun fromJson(response: ShowDataApiResponse): ShowDataResponse {
        return ShowDataResponse(
            id = response.id ?: "1",
            show = response.name ?: "",
            slug = response.slug ?: "",
            description = response.description ?: "",
            subtitle = response.subtitle ?: "",
            schedule = response.schedule ?: "",
            stationId = response.stationId ?: "0",
            timeSlot = response.timeSlot ?: "",
            startTime = response.startTime ?: 0L,
            endTime = response.endTime ?: 0L,
            shareUrl = response.shareUrl ?: "",
            coverImage = response.image ?: "",
            noShow = response.noShow ?: true,
            live = response.live ?: false,
            isFollow = response.isFollow ?: false,
            followDate = response.followDate ?: 0L,
            schedules = response.schedules?.map {
                fromJson(it)
            } ?: listOf()
        )
    }

    @FromJson
    fun fromJson(response: ShowScheduleApiResponse): ShowScheduleResponse {
        // The arguments are positional, so this order (day, start, end, then formatted start and
        // formatted end) must match the constructor's parameter order.
        return ShowScheduleResponse(
            response.day ?: "",
            response.startTime ?: "",
            response.endTime ?: "",
            response.startTimeFormatted ?: "",
            response.endTimeFormatted ?: "",
        )
    }

    @FromJson
    fun fromJson(response: ShowPodcastApiData): PodcastEpisode {
        // Duration and its readable form are both kept as strings here, empty when absent, and the
        // arguments are positional.
        return PodcastEpisode(
            response.title ?: "",
            response.description ?: "",
            response.image ?: "",
            response.audio ?: "",
            response.duration ?: "",
            response.durationReadable ?: "",
            response.date ?: ""
        )
    }
}
