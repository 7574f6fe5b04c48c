/*
 * Converts a ListingAppConfigApiResponse into an AppConfigResponse for
 * MediaApiService.getAllStations, which fetches it from MediaApi.getAndroidConfig.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.ListingAppConfigApiResponse;
import net.selsadex.fm92.network.model.mapper.LandingListingApiMapper;

import app.content.AppConfigResponse;

final class AppConfigMapper extends Lambda implements Function1 {
    public static final AppConfigMapper INSTANCE = new AppConfigMapper();

    AppConfigMapper() {
        super(1);
    }

    public final AppConfigResponse mapAppConfig(ListingAppConfigApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // LandingListingApiMapper has fromJson overloads for several reply types; the static type
        // ListingAppConfigApiResponse picks the one returning AppConfigResponse.
        return new LandingListingApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapAppConfig((ListingAppConfigApiResponse) obj);
    }
}
