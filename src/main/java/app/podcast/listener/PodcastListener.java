/*
 * Declares the callbacks a podcast screen sends to its handler, on top of the start/stop,
 * lifecycle and error contracts it extends. The nested PodcastListenerDefaults class holds static
 * default bodies that take the listener as $this, so implementers can delegate to them. Most
 * defaults only null-check their arguments and do nothing else. A few forward to another
 * contract's default: attach and detach map to start and stop, refresh and reload map to lifecycle
 * resume and pause, and onError goes to ErrorHandler.
 */
package app.podcast.listener;

import kotlin.jvm.internal.Intrinsics;

import app.sections.ErrorHandler;
import app.sections.StartStopListener;

import app.content.PodcastClipsData;
import app.content.PodcastEpisodeData;
import app.content.ShowDataResponse;
import app.content.TrackData;

import ui.lifecycle.ScreenLifecycle;

public interface PodcastListener extends StartStopListener, ScreenLifecycle, ErrorHandler {

    /**
     * A class nested in an interface is implicitly public and static, so implementers such as
     * PodcastActions can call these helpers by their simple class name.
     */
    abstract class PodcastListenerDefaults {

        public final static void onItemLongPressed(final PodcastListener $this, final PodcastClipsData item) {
            Intrinsics.checkNotNullParameter(item, "data");
        }

        public final static void onItemSelected(final PodcastListener $this, final PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final static void onCategoryChanged(final PodcastListener $this, final String categoryId, final String categoryTitle) {
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        }

        public final static void onTrackChanged(final PodcastListener $this, final TrackData trackData) {
            Intrinsics.checkNotNullParameter(trackData, "trackData");
        }

        public final static void onSearchOpened(final PodcastListener $this) {
        }

        public final static void onAttached(final PodcastListener $this) {
            // Attaching maps to start here, and onDetached below maps to stop.
            StartStopListener.Defaults.onStart($this);
        }

        public final static void onDetached(final PodcastListener $this) {
            StartStopListener.Defaults.onStop($this);
        }

        public final static void onPlayerExpanded(final PodcastListener $this) {
        }

        public final static void onPlayerCollapsed(final PodcastListener $this) {
        }

        public final static void onScrolled(final PodcastListener $this) {
        }

        public final static void onPageChanged(final PodcastListener $this, final int newPage) {
        }

        public final static void onSubscriptionChanged(final PodcastListener $this, final ShowDataResponse data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final static void onRefreshRequested(final PodcastListener $this) {

            // A refresh request is turned into a lifecycle resume dispatch. onReloadRequested
            // below dispatches pause instead.
            ScreenLifecycle.LifecycleDispatcher.dispatchResume($this);
        }

        public final static void onDataUpdated(final PodcastListener $this, final PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final static void onEntryUpdated(final PodcastListener $this, final PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final static void onDownloadUpdated(final PodcastListener $this, final PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public final static void onReloadRequested(final PodcastListener $this) {

            ScreenLifecycle.LifecycleDispatcher.dispatchPause($this);
        }

        public final static void onError(final PodcastListener $this, final Throwable e) {

            // Falls back to the ErrorHandler contract's own default handling.
            ErrorHandler.Defaults.onError($this, e);
        }

        public final static void onResumed(final PodcastListener $this) {
        }

        public final static void onPaused(final PodcastListener $this) {
        }
    }

    /**
     * PodcastActions forwards this to the default, which ignores the page.
     */
    void onPageChanged(int position);

    void onPodcastSelected(PodcastEpisodeData data);

    void onShare(PodcastClipsData data);

    void onClipPlay(PodcastClipsData data);

    void onFavorite(PodcastClipsData data);

    void onDownloadPlay(PodcastClipsData data);

    void onTrackOptions(TrackData trackData);

    void onAddToPlaylist(ShowDataResponse data);

    void openBriroRex();

    void openFollowed();

    void openQueued();

    /**
     * PodcastActions navigates with both values plus the currently selected station.
     */
    void openCategory(String categoryId, String categoryTitle);

    void openLastPlayed();

    /**
     * The open methods are navigation requests, and PodcastActions maps each one to a fragment
     * destination.
     */
    void openDownloadedClips();

    void openLikedTracks();
}
