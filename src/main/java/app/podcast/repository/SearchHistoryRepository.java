/*
 * Implements the search-history store by passing each call straight to the DAO: single-entry
 * insert and delete, a per-category read returned as an RxJava Maybe, and deletion by category. No
 * caching, validation or threading is added here.
 */
package app.podcast.repository;

import app.podcast.db.SearchHistoryDao;

import app.store.SearchHistoryStore;

import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;

import io.reactivex.rxjava3.core.Maybe;

public final class SearchHistoryRepository implements SearchHistoryStore {
    private final SearchHistoryDao dao;

    public SearchHistoryRepository(SearchHistoryDao dao) {
        this.dao = dao;
    }

    @Override
    public void insertSearch(SearchHistoryData data) {
        dao.insertHistory(data);
    }

    @Override
    public void deleteSearch(SearchHistoryData data) {
        dao.deleteHistory(data);
    }

    @Override
    public Maybe getSearchCategory(SearchCategory category) {
        return dao.getHistory(category);
    }

    @Override
    public void clearSearchCategory(SearchCategory category) {
        dao.deleteHistoryByCategory(category);
    }
}
