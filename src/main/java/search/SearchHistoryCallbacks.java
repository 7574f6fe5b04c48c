/*
 * Callbacks for a typed search query and for a chosen history entry.
 */
package search;

import net.selsadex.fm92.db.entity.SearchHistoryData;

public interface SearchHistoryCallbacks {
	void onSearchQuery(String query);
	void onHistoryItem(SearchHistoryData item);
}
