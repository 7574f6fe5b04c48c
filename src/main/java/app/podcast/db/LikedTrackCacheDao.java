/*
 * Declares reads and writes over a user's cached liked tracks, with reads returned as RxJava types
 * or a coroutine Flow. A nested holder class adds a static helper that builds a per-user
 * replacement out of two plain calls on any implementation.
 */
package app.podcast.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import net.selsadex.fm92.db.entity.cache.LikedTrackCacheData;
import net.selsadex.fm92.db.entity.cache.LikedTrackWithStation;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public interface LikedTrackCacheDao {
    Flow<List<LikedTrackWithStation>> countTracks(String userId, int value);

    void deleteByUser(String userId);

    Maybe<LikedTrackWithStation> findTrack(String userId, String trackId, String title, String artist);

    Single<List<LikedTrackWithStation>> getByUser(String userId);

    Single<List<LikedTrackWithStation>> getTrack(String userId, String trackId);

    Flow<List<LikedTrackWithStation>> getTrackCount(String userId);

    void insertAll(List<LikedTrackCacheData> list);

    Completable insertTrack(LikedTrackCacheData likedTrackCacheData);

    void replaceForUser(String userId, List<LikedTrackCacheData> list);

    Completable updateTrack(String userId, String trackId, String value);

    /**
     * The helpers take the DAO as a parameter, so they work on any implementation of this
     * interface.
     */
    public abstract class Defaults {
        // Removes the user's cached tracks, then stores the given ones.
        public static void replaceUserTracks(LikedTrackCacheDao dao, String userId, List<LikedTrackCacheData> data) {
            // A null userId or data throws here, before any DAO call; the dao argument itself is
            // not checked.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(data, "data");
            // Deleting first means rows in data for this user survive; in the other order they
            // would be removed. If insertAll throws, nothing in this method restores the deleted
            // rows.
            dao.deleteByUser(userId);
            dao.insertAll(data);
        }

        /** The same replacement, under the name the Room implementation calls. */
        public static void replaceAll(LikedTrackCacheDao dao, String userId, List<LikedTrackCacheData> data) {
            replaceUserTracks(dao, userId, data);
        }
    }
}
