/*
 * Converts a ListingShowApiResponse from MediaApi.getFollowedShows into a List via ShowApiMapper
 * for MediaApiService.getPodcastsPage.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.ListingShowApiResponse;
import net.selsadex.fm92.network.model.mapper.ShowApiMapper;

final class ShowListMapper extends Lambda implements Function1 {
    public static final ShowListMapper INSTANCE = new ShowListMapper();

    ShowListMapper() {
        super(1);
    }

    public final List mapShowList(ListingShowApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the whole reply, unlike ShowDetailsMapper, which unwraps getData first; this
        // fromJson overload returns a List.
        return new ShowApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapShowList((ListingShowApiResponse) obj);
    }
}
