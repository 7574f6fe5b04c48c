/*
 * Declares search-history storage grouped by SearchCategory. Void methods insert or delete one
 * record or clear a whole category, and getSearchCategory reads one category as a Maybe list.
 */
package app.store;

import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;

import io.reactivex.rxjava3.core.Maybe;

public interface SearchHistoryStore {
    void insertSearch(SearchHistoryData record);

    void deleteSearch(SearchHistoryData record);

    Maybe<java.util.List<SearchHistoryData>> getSearchCategory(SearchCategory category);

    void clearSearchCategory(SearchCategory category);
}
