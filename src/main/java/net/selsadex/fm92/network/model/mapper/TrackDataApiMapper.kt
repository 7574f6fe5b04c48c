/*
 * Converts Moshi-parsed track responses into TrackData, turning a missing track list into an empty
 * list and each missing field into an empty string or zero. The list overload sends every element
 * through the single-item overload, which maps the station with RadioDataApiMapper.
 */
package net.selsadex.fm92.network.model.mapper

import com.squareup.moshi.FromJson
import app.content.TrackData
import net.selsadex.fm92.network.model.StationBasicApiResponse
import net.selsadex.fm92.network.model.TrackDataApiResponse
import net.selsadex.fm92.network.model.TracksListApiResponse
import tracks.ScreenState

class TrackDataApiMapper {
    @FromJson
    fun fromJson(response: TracksListApiResponse): List<TrackData> {
        return response.data?.map { fromJson(it) } ?: emptyList()
    }

    @FromJson
    fun fromJson(response: TrackDataApiResponse): TrackData {
        // A liked value of true gives ScreenState.Idle, while false or null gives Stopped. A null
        // station is replaced by a default StationBasicApiResponse before it is mapped.
        return TrackData(
            response.track ?: "",
            response.artist ?: "",
            response.startTime ?: "",
            response.startTimestamp ?: 0,
            response.image ?: "",
            response.likeDate ?: 0,
            RadioDataApiMapper().fromJson(response.station ?: StationBasicApiResponse()),
            if (response.liked != null && response.liked) ScreenState.Idle else ScreenState.Stopped
        )
    }
}
