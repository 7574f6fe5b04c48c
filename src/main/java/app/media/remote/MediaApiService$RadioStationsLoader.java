/*
 * Used by MediaApiService.getFollowList inside flatMap: maps the station reply with
 * RadioDataApiMapper, stores the mapped list in the radio repository and yields the same list.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.ListingRadioStationApiResponse;
import net.selsadex.fm92.network.model.mapper.RadioDataApiMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.content.RadioStationResponse;

final class MediaApiService$RadioStationsLoader extends Lambda implements Function1 {
    /**
     * Only used to reach the private radio repository through getRadioRepository.
     */
    private final MediaApiService service;

    MediaApiService$RadioStationsLoader(MediaApiService service) {
        super(1);
        this.service = service;
    }

    public final SingleSource loadStations(ListingRadioStationApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mapping happens before the save, so the repository stores RadioStationResponse objects
        // rather than the raw API reply.
        List<RadioStationResponse> list = new RadioDataApiMapper().fromJson(it);
        // Stores the stations, then emits the mapped list
        return MediaApiService.getRadioRepository(service).saveStations(list).andThen(Single.just(list));
    }

    @Override
    public Object invoke(Object obj) {
        return loadStations((ListingRadioStationApiResponse) obj);
    }
}
