/*
 * Created per call by MediaApiService.getStationsPage, with id, page and limit already applied to
 * the request; it runs inside Single.map, so the save happens only when a reply arrives.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.PodcastEpisodeApiData;
import net.selsadex.fm92.network.model.PodcastEpisodeApiResponse;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

import app.content.PodcastEpisodeData;

/**
 * Saves a podcast episode reply to the repository, then maps it to PodcastEpisodeData.
 */
final class MediaApiService$PodcastEpisodeLoader extends Lambda implements Function1 {
    private final MediaApiService service;

    MediaApiService$PodcastEpisodeLoader(MediaApiService service) {
        super(1);
        this.service = service;
    }

    public final PodcastEpisodeData loadEpisode(PodcastEpisodeApiResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PodcastEpisodeApiData data = response.getData();
        if (data != null) {
            // The save runs before mapping, so an exception from saveEpisode stops the map and
            // fails the Single.
            MediaApiService.getPodcastRepository(service).saveEpisode(data);
        }
        PodcastDataApiMapper apiMapper = new PodcastDataApiMapper();
        PodcastEpisodeApiData episodeData = response.getData();
        // getData is read again; a null data falls back to a default PodcastEpisodeApiData, so
        // fromJson never gets null.
        return apiMapper.fromJson(episodeData == null
                ? new PodcastEpisodeApiData() : episodeData);
    }

    @Override
    public Object invoke(Object obj) {
        return loadEpisode((PodcastEpisodeApiResponse) obj);
    }
}
