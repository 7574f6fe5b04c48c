package app.podcast.db;

import java.util.List;

import go.e_2;
import il.o_2;
import net.selsadex.fm92.db.entity.cache.LikedTrackCacheData;
import uj.b_2;
import uj.j_2;
import uj.u_2;

public interface LikedTrackCacheDao {
    e_2<Integer> countTracks(String userId, int value);

    void deleteByUser(String userId);

    j_2<LikedTrackCacheData> findTrack(String userId, String trackId, String title, String artist);

    u_2<List<LikedTrackCacheData>> getByUser(String userId);

    u_2<LikedTrackCacheData> getTrack(String userId, String trackId);

    e_2<Integer> getTrackCount(String userId);

    void insertAll(List<LikedTrackCacheData> list);

    b_2 insertTrack(LikedTrackCacheData likedTrackCacheData);

    void replaceForUser(String userId, List<LikedTrackCacheData> list);

    b_2 updateTrack(String userId, String trackId, String value);

    public abstract class Defaults {
        // Removes the user's cached tracks, then stores the given ones.
        public static void replaceUserTracks(LikedTrackCacheDao dao, String userId, List<LikedTrackCacheData> data) {
            // Both arguments pass through o_2.f before the delete, so if that call throws, the
            // stored rows stay.
            o_2.f(userId, "userId");
            o_2.f(data, "data");
            // If insertAll throws after the delete, the user is left with no cached tracks.
            dao.deleteByUser(userId);
            dao.insertAll(data);
        }
    }
}
