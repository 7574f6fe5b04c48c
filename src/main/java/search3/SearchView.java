/*
 * Combines the navigation, resume and podcast listener contracts into the single callback type
 * that the search screen uses. The onResume default here forwards to ResumeListener's shared
 * default. DefaultImpls holds static forwarders that take the view explicitly, check their object
 * arguments for null and delegate to the NavigationListener or PodcastListener default bodies,
 * often under a different method name.
 */
package search3;

import kotlin.jvm.internal.Intrinsics;

import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShowDataResponse;
import app.content.TrackData;
import app.navigation.NavigationListener;
import app.podcast.listener.PodcastListener;
import app.sections.ResumeListener;

import net.selsadex.fm92.db.entity.SearchHistoryData;

public interface SearchView extends NavigationListener, ResumeListener, PodcastListener {

    /** The search screen does nothing on the host's resume unless an implementer says otherwise. */
    @Override
    default void onResume() {
        // Passes this view as the explicit receiver, because the shared default is a static
        // method.
        ResumeListener.Defaults.onResume(this);
    }

    /**
     * Each forwarder throws on a null data, query or id argument before delegating, while ints,
     * the view itself and the Throwable in onError pass unchecked. Names on the two sides often
     * differ: onClipClicked delegates to onItemSelected and onBackPressed to onDetached, so
     * changing a target default changes whichever SearchView method maps to it.
     */
    abstract class DefaultImpls {
        /**
         * Forwards to the podcast onPageChanged default, not to a default named onItemSelected.
         */
        public static void onItemSelected(SearchView view, int position) {
            PodcastListener.PodcastListenerDefaults.onPageChanged(view, position);
        }

        /**
         * This forwarder and those for onQuerySubmitted, onHistoryAdded, onRetry,
         * onQueryTextChanged, onPause and onShow delegate to NavigationListener; every other
         * forwarder here delegates to PodcastListener.
         */
        public static void onListCleared(SearchView view) {
            NavigationListener.DefaultImpls.onListCleared(view);
        }

        public static void onClipClicked(SearchView view, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onItemSelected(view, data);
        }

        public static void onError(SearchView view, Throwable e) {
            PodcastListener.PodcastListenerDefaults.onError(view, e);
        }

        public static void onClipPlayed(SearchView view, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onDataUpdated(view, data);
        }

        public static void onBackPressed(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onDetached(view);
        }

        public static void onCloseClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onPlayerCollapsed(view);
        }

        public static void onQuerySubmitted(SearchView view, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            NavigationListener.DefaultImpls.onQuerySubmitted(view, query);
        }

        public static void onHistoryAdded(SearchView view, SearchHistoryData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            NavigationListener.DefaultImpls.onHistoryAdded(view, data);
        }

        public static void onLoginClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onAttached(view);
        }

        public static void onEpisodeClicked(SearchView view, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onEntryUpdated(view, data);
        }

        public static void onLoadMore(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onReloadRequested(view);
        }

        public static void onClipShared(SearchView view, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onDownloadUpdated(view, data);
        }

        public static void onClipMoreClicked(SearchView view, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onItemLongPressed(view, data);
        }

        public static void onRetry(SearchView view) {
            NavigationListener.DefaultImpls.onRetry(view);
        }

        public static void onQueryTextChanged(SearchView view, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            NavigationListener.DefaultImpls.onQueryTextChanged(view, query);
        }

        public static void onMiniPlayerClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onPlayerExpanded(view);
        }

        public static void onPlayAllClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onResumed(view);
        }

        public static void onRefresh(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onRefreshRequested(view);
        }

        public static void onScrollToTop(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onScrolled(view);
        }

        public static void onSeeAllClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onSearchOpened(view);
        }

        /**
         * The id is checked before the title, so a null id throws first even when the title is
         * also null.
         */
        public static void onCategoryClicked(SearchView view, String categoryId, String categoryTitle) {
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
            PodcastListener.PodcastListenerDefaults.onCategoryChanged(view, categoryId, categoryTitle);
        }

        public static void onShuffleClicked(SearchView view) {
            PodcastListener.PodcastListenerDefaults.onPaused(view);
        }

        public static void onPause(SearchView view) {
            NavigationListener.DefaultImpls.onPause(view);
        }

        public static void onShow(SearchView view) {
            NavigationListener.DefaultImpls.onShow(view);
        }

        public static void onShowClicked(SearchView view, ShowDataResponse data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastListener.PodcastListenerDefaults.onSubscriptionChanged(view, data);
        }

        public static void onTrackClicked(SearchView view, TrackData trackData) {
            Intrinsics.checkNotNullParameter(trackData, "trackData");
            PodcastListener.PodcastListenerDefaults.onTrackChanged(view, trackData);
        }
    }
}
