/*
 * Converts a ListingSyviTiaApiResponse from MediaApi.getOnboarding into a List via
 * PodcastDataApiMapper for MediaApiService.getFeaturedContent.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.ListingSyviTiaApiResponse;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

final class SyviTiaListMapper extends Lambda implements Function1 {
    public static final SyviTiaListMapper INSTANCE = new SyviTiaListMapper();

    SyviTiaListMapper() {
        super(1);
    }

    public final List mapPodcastList(ListingSyviTiaApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The whole reply goes to the fromJson overload for ListingSyviTiaApiResponse; no
        // null-data fallback is applied here.
        return new PodcastDataApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapPodcastList((ListingSyviTiaApiResponse) obj);
    }
}
