/*
 * Converts a ListingApiItemsResponse into a List via LandingListingApiMapper for
 * MediaApiService.getEpisodesPage, fed by MediaApi.getVideosBySchedule with schedule, page and
 * limit.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.ListingApiItemsResponse;
import net.selsadex.fm92.network.model.mapper.LandingListingApiMapper;

final class ScheduleItemsMapper extends Lambda implements Function1 {
    public static final ScheduleItemsMapper INSTANCE = new ScheduleItemsMapper();

    ScheduleItemsMapper() {
        super(1);
    }

    public final List mapItems(ListingApiItemsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The paging values never reach this mapper; each page's reply is mapped on its own.
        return new LandingListingApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapItems((ListingApiItemsResponse) obj);
    }
}
