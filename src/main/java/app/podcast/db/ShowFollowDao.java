/*
 * Declares cached follow operations per user and show: Flow-based observers of follow lists, Rx
 * single insert, unfollow and lookup, and blocking bulk insert, delete and replace.
 */
package app.podcast.db;

import java.util.List;

import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData;

public interface ShowFollowDao {
   kotlinx.coroutines.flow.Flow<List<ShowFollowCacheData>> observeFollowsByUser(String userId);

   kotlinx.coroutines.flow.Flow<List<ShowFollowCacheData>> observeFollowState(String userId, String showId);

   io.reactivex.rxjava3.core.Single observeFollow(String userId, String showId);

   io.reactivex.rxjava3.core.Completable insertFollow(ShowFollowCacheData data);

   void insertFollows(List<ShowFollowCacheData> data);

   void deleteFollowsByUser(String userId);

   void replaceFollows(String userId, List<ShowFollowCacheData> data);

   io.reactivex.rxjava3.core.Completable unfollow(String userId, String showId);

   kotlinx.coroutines.flow.Flow<List<ShowFollowCacheData>> observeFollowCountFor(String userId, String showId, int count);

   kotlinx.coroutines.flow.Flow<List<ShowFollowCacheData>> observeFollowCount(String userId, int count);

   public abstract static class FollowDaoHelper {
      // Replaces all stored follows of the user with the given list.
      public static void saveFollows(ShowFollowDao dao, String userId, List data) {
         // The delete must run before the insert. In the opposite order the delete would also
         // remove the rows just inserted.
         dao.deleteFollowsByUser(userId);
         dao.insertFollows(data);
      }
   }
}
