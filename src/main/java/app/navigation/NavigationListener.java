package app.navigation;

import net.selsadex.fm92.db.entity.SearchHistoryData;

import search.SearchClickListener;
import search.SearchListener;

/**
 * Callbacks of a search screen: query typing and submit, the search history list, retry after an
 * error, leaving the screen, and showing or pausing it. Every callback does nothing by default.
 */
public interface NavigationListener extends SearchClickListener, SearchListener {
    default void onQueryTextChanged(String query) {
        DefaultImpls.onQueryTextChanged(this, query);
    }

    default void onQuerySubmitted(String query) {
        DefaultImpls.onQuerySubmitted(this, query);
    }

    default void onHistoryAdded(SearchHistoryData data) {
        DefaultImpls.onHistoryAdded(this, data);
    }

    default void onListCleared() {
        DefaultImpls.onListCleared(this);
    }

    default void onRetry() {
        DefaultImpls.onRetry(this);
    }

    default void onShow() {
        DefaultImpls.onShow(this);
    }

    default void onPause() {
        DefaultImpls.onPause(this);
    }

    /** The error panel's retry action: runs onRetry. */
    default void retry() {
        onRetry();
    }

    /** The search history's "Clear all" action: runs onShow, where the screen clears the history. */
    default void navigateBack() {
        onShow();
    }

    /** The search bar's search button, or its field gaining focus: opens the search (onPause). */
    @Override
    default void onSearch() {
        onPause();
    }

    /** The search bar's back button: leaves the search (onListCleared). */
    @Override
    default void onBack() {
        onListCleared();
    }

    /** The keyboard's search action with the bar's query: runs onQueryTextChanged. */
    @Override
    default void onQueryCleared(String query) {
        onQueryTextChanged(query);
    }

    /** Text typed in the search bar: runs onQuerySubmitted, which keeps it as the query. */
    @Override
    default void onTextChange(String text) {
        onQuerySubmitted(text);
    }

    /** A search history keyword was tapped: searches it (onQueryTextChanged). */
    @Override
    default void onKeywordClick(String keyword) {
        onQueryTextChanged(keyword);
    }

    /** A search history entry's delete icon was tapped: runs onHistoryAdded, which deletes it. */
    @Override
    default void onDeleteClick(SearchHistoryData data) {
        onHistoryAdded(data);
    }

    /**
     * The default bodies, for implementers that forward to them explicitly.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onQueryTextChanged(NavigationListener listener, String query) {
        }

        public static void onQuerySubmitted(NavigationListener listener, String query) {
        }

        public static void onHistoryAdded(NavigationListener listener, SearchHistoryData data) {
        }

        public static void onListCleared(NavigationListener listener) {
        }

        public static void onRetry(NavigationListener listener) {
        }

        public static void onShow(NavigationListener listener) {
        }

        public static void onPause(NavigationListener listener) {
        }
    }
}
