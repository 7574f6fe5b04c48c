/*
 * Converts a TracksListApiResponse from MediaApi.getLatestSongs into a List via TrackDataApiMapper
 * for MediaApiService.getStationDetails.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.TracksListApiResponse;
import net.selsadex.fm92.network.model.mapper.TrackDataApiMapper;

final class TracksResponseMapper extends Lambda implements Function1 {
    public static final TracksResponseMapper INSTANCE = new TracksResponseMapper();

    TracksResponseMapper() {
        super(1);
    }

    public final List mapTracksList(TracksListApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same body as TracksListMapper; separate singletons keep the stationId path and the paged
        // path independent.
        return new TrackDataApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapTracksList((TracksListApiResponse) obj);
    }
}
