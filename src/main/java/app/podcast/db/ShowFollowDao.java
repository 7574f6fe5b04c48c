package app.podcast.db;

import java.util.List;

import net.selsadex.fm92.db.entity.cache.ShowFollowCacheData;

public interface ShowFollowDao {
   go.e_2 observeFollowsByUser(String userId);

   go.e_2 observeFollowState(String userId, String showId);

   uj.u_2 observeFollow(String userId, String showId);

   uj.b_2 insertFollow(ShowFollowCacheData data);

   void insertFollows(List data);

   void deleteFollowsByUser(String userId);

   void replaceFollows(String userId, List data);

   uj.b_2 unfollow(String userId, String showId);

   go.e_2 observeFollowCountFor(String userId, String showId, int count);

   go.e_2 observeFollowCount(String userId, int count);

   public abstract static class FollowDaoHelper {
      // Replaces all stored follows of the user with the given list.
      public static void saveFollows(ShowFollowDao dao, String userId, List data) {
         // Deletion must come first; run after the insert, it would also remove any just-added
         // rows that carry this userId.
         dao.deleteFollowsByUser(userId);
         dao.insertFollows(data);
      }
   }
}
