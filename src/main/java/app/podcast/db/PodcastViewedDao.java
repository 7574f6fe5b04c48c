/*
 * Declares per-user queries over viewed clips, as an Rx Maybe, a coroutine Flow and a blocking
 * list, plus a Completable write.
 */
package app.podcast.db;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.PodcastViewedData;
import net.selsadex.fm92.db.entity.PodcastViewedXRef;

/**
 * Room DAO of viewed clips (podcastviewedtable joined with its clip and series).
 */
public interface PodcastViewedDao {
    Maybe<PodcastViewedData> observeViewed(String clipId, String seriesId, String userId);

    Flow<List<PodcastViewedData>> observeRecent(String userId, int limit);

    List<PodcastViewedData> getRecent(String userId, int limit);

    Maybe<List<PodcastViewedData>> observeCount(String userId);

    /**
     * Varargs, so one call may pass several cross-reference rows, or none.
     */
    Completable markViewed(PodcastViewedXRef... refs);
}
