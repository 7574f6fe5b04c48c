/*
 * Maps a TrackDetailsApiResponse to TrackData for MediaApiService.createAccount, which fetches it
 * from MediaApi.getSongDetails with artist, title and stationId.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.TrackDataApiResponse;
import net.selsadex.fm92.network.model.TrackDetailsApiResponse;
import net.selsadex.fm92.network.model.mapper.TrackDataApiMapper;

import app.content.TrackData;

final class TrackDetailsMapper extends Lambda implements Function1 {
    public static final TrackDetailsMapper INSTANCE = new TrackDetailsMapper();

    TrackDetailsMapper() {
        super(1);
    }

    public final TrackData mapTrack(TrackDetailsApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackDataApiResponse data = it.getData();
        // Unlike the other detail mappers, no default object is substituted: when getData is null
        // no mapper is built and the method returns null.
        TrackDataApiMapper apiMapper = data != null ? new TrackDataApiMapper() : null;
        return apiMapper != null ? (TrackData) apiMapper.fromJson(data) : null;
    }

    @Override
    public Object invoke(Object obj) {
        return mapTrack((TrackDetailsApiResponse) obj);
    }
}
