/*
 * Declares search-history operations by category: insert or delete one entry, read a category's
 * entries as a Maybe, and clear a category.
 */
package app.podcast.db;

import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;

public interface SearchHistoryDao {
   long insertHistory(SearchHistoryData history);

   void deleteHistory(SearchHistoryData history);

   io.reactivex.rxjava3.core.Maybe getHistory(SearchCategory category);

   void deleteHistoryByCategory(SearchCategory category);
}
