/*
 * Maps a ShowDetailApiResponse to ShowDataResponse for MediaApiService.getPodcastEpisodes, which
 * fetches it from MediaApi.getLiveShow by stationId.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.ShowDataApiResponse;
import net.selsadex.fm92.network.model.ShowDetailApiResponse;
import net.selsadex.fm92.network.model.mapper.ShowApiMapper;

import app.content.ShowDataResponse;

final class ShowDetailsMapper extends Lambda implements Function1 {
    public static final ShowDetailsMapper INSTANCE = new ShowDetailsMapper();

    ShowDetailsMapper() {
        super(1);
    }

    public final ShowDataResponse mapShow(ShowDetailApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");

        ShowApiMapper apiMapper = new ShowApiMapper();

        ShowDataApiResponse data = it.getData();
        // Missing data becomes a default-constructed ShowDataApiResponse, so
        // ShowApiMapper.fromJson never sees null and the Single emits a ShowDataResponse built
        // from that default.
        if (data == null) {
            data = new ShowDataApiResponse();
        }

        return apiMapper.fromJson(data);
    }

    @Override
    public Object invoke(Object obj) {
        return mapShow((ShowDetailApiResponse) obj);
    }
}
