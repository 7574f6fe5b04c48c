/*
 * Used by MediaApiService.postBulkFollows to store a clip reply's raw data in the podcast
 * repository, then map the whole reply to a List.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.selsadex.fm92.network.model.ListingPodcastClipApiResponse;
import net.selsadex.fm92.network.model.PodcastClipsApiData;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

final class MediaApiService$PodcastClipsLoader extends Lambda implements Function1 {
    /**
     * Read only through MediaApiService.getPodcastRepository, since the repository field itself is
     * private.
     */
    private final MediaApiService service;

    MediaApiService$PodcastClipsLoader(MediaApiService service) {
        super(1);
        this.service = service;
    }

    public final List loadClips(ListingPodcastClipApiResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<PodcastClipsApiData> data = response.getData();
        // Saving is skipped when data is null, but mapping still runs on the full response.
        if (data != null) {
            MediaApiService.getPodcastRepository(service).saveClips(data);
        }
        return new PodcastDataApiMapper().fromJson(response);
    }

    @Override
    public Object invoke(Object obj) {
        return loadClips((ListingPodcastClipApiResponse) obj);
    }
}
