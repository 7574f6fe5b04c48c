/*
 * Converts a ListingApiResponse into a ListingResponse for MediaApiService.getShowDetails, which
 * fetches it by id from MediaApi.getVideo.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.ListingApiResponse;
import net.selsadex.fm92.network.model.mapper.LandingListingApiMapper;

import app.content.ListingResponse;

final class LandingDetailMapper extends Lambda implements Function1 {
    public static final LandingDetailMapper INSTANCE = new LandingDetailMapper();

    LandingDetailMapper() {
        super(1);
    }

    public final ListingResponse mapLandingListing(ListingApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Identical in body to LandingListingMapper, which getPodcastDetails uses; changing one
        // leaves the other caller untouched.
        return new LandingListingApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapLandingListing((ListingApiResponse) obj);
    }
}
