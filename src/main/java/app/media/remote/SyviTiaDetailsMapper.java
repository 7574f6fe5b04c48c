/*
 * Used by MediaApiService.getShowEpisodes for replies from MediaApi.getSyviTia, fetched by
 * categoryId, page and limit; it unwraps getData and hands it to a fresh PodcastDataApiMapper.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.network.model.SyviTiaApiResponse;
import net.selsadex.fm92.network.model.SyviTiaDetailsApiResponse;
import net.selsadex.fm92.network.model.mapper.PodcastDataApiMapper;

import app.content.SyviTiaData;

/**
 * Maps a podcast category page to SyviTiaData, even when the reply carries no data.
 */
final class SyviTiaDetailsMapper extends Lambda implements Function1 {
    public static final SyviTiaDetailsMapper INSTANCE = new SyviTiaDetailsMapper();

    SyviTiaDetailsMapper() {
        super(1);
    }

    public final SyviTiaData mapCategoryDetails(SyviTiaDetailsApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PodcastDataApiMapper apiMapper = new PodcastDataApiMapper();
        SyviTiaApiResponse data = it.getData();
        if (data == null) {
            // A null data is replaced with a default-constructed SyviTiaApiResponse, so fromJson
            // always gets an object and the result is whatever it builds from that default.
            data = new SyviTiaApiResponse();
        }

        return apiMapper.fromJson(data);
    }

    @Override
    public Object invoke(Object obj) {
        return mapCategoryDetails((SyviTiaDetailsApiResponse) obj);
    }
}
