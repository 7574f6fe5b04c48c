/*
 * Converts a PodcastFollowingApiResponse into a List through PodcastDataApiMapper for
 * MediaApiService.getRecentPodcasts, which fetches it from MediaApi.getFollowedPodcasts.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.PodcastFollowingApiResponse;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

final class FollowingListMapper extends Lambda implements Function1 {
    public static final FollowingListMapper INSTANCE = new FollowingListMapper();

    FollowingListMapper() {
        super(1);
    }

    public final List mapPodcastList(PodcastFollowingApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the clip loaders, nothing is saved to a repository; the reply is only mapped,
        // whole, by the overload for this type.
        return new PodcastDataApiMapper().fromJson(it);
    }

    @Override
    public Object invoke(Object obj) {
        return mapPodcastList((PodcastFollowingApiResponse) obj);
    }
}
