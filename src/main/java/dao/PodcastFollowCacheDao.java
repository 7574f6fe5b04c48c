package dao;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.cache.PodcastFollowCacheData;

/**
 * Room DAO of the followed podcast series kept per user (podcastFollowCacheTable).
 */
public interface PodcastFollowCacheDao {
    Completable insertFollow(PodcastFollowCacheData data);

    Completable deleteFollow(String seriesId, String userId);

    /** The user's follow of the series; completes empty when not followed. */
    Maybe<PodcastFollowCacheData> observeFollow(String seriesId, String userId);

    /** The user's follows, newest first, at most limit of them; emits again on every change. */
    Flow<List<PodcastFollowCacheData>> observeRecent(String userId, int limit);

    /** Replaces all of the user's follows with data, in one transaction. */
    void replaceFollows(String userId, List<PodcastFollowCacheData> data);
}
