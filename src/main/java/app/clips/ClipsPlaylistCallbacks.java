/*
 * Listener contract for a clips playlist screen that combines playback and data callbacks with
 * clip, selection and playlist events. Implementers that don't need the added, updated or
 * downloaded events can delegate to the static helpers, which only reject a null clips argument
 * and otherwise do nothing. A separate helper calls removeFromPlaylist and supplies refresh when
 * the caller left it out.
 */
package app.clips;

import kotlin.jvm.internal.Intrinsics;

import actions.PlaybackCallbacks;

import search3.DataListener;

import app.content.PodcastClipsData;
import app.content.TrackData;

public interface ClipsPlaylistCallbacks extends PlaybackCallbacks, DataListener {

    abstract class PlayerListenerDefaults {
        // Bit 1 of the mask means "refresh" was omitted; it then defaults to true.
        public static void removeFromPlaylist$default(ClipsPlaylistCallbacks clipsPlaylistCallbacks, PodcastClipsData podcastClipsData, boolean refresh, int i, Object obj) {
            // A non-null last argument marks a super call, which this helper cannot serve, so it
            // throws instead of dispatching. With mask 2 and refresh false, removeFromPlaylist
            // still gets true; with mask 0 the caller's refresh is passed as given.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeFromPlaylist");
            } else {
                clipsPlaylistCallbacks.removeFromPlaylist(podcastClipsData, (i & 2) != 0 ? true : refresh);
            }
        }

        /**
         * Empty default body: it throws if clipsData is null and otherwise has no effect, and the
         * two helpers after it behave the same way.
         */
        public static void onClipsAdded(ClipsPlaylistCallbacks clipsPlaylistCallbacks, PodcastClipsData clipsData) {
            Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        }

        public static void onClipsUpdated(ClipsPlaylistCallbacks clipsPlaylistCallbacks, PodcastClipsData clipsData) {
            Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        }

        public static void onClipsDownloaded(ClipsPlaylistCallbacks clipsPlaylistCallbacks, PodcastClipsData clipsData) {
            Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        }
    }

    /**
     * The same default bodies under the name the radio presenter calls them by.
     */
    abstract class DefaultImpls extends PlayerListenerDefaults {
    }

    void onClipRemoved(TrackData track);

    void onClipSelected(TrackData track);

    void onClipsAdded(PodcastClipsData clipsData);

    void onClipTitleChanged(String title);

    void onClipsDownloaded(PodcastClipsData clipsData);

    void onClipsPlayed(PodcastClipsData clipsData);

    void onClipsShared(PodcastClipsData clipsData);

    void onClipsUpdated(PodcastClipsData clipsData);

    void onDeselectAll();

    void onDismiss();

    void onPlaybackPause();

    void onPlaybackStart();

    void onPlaybackStop();

    void onPlaylistCleared();

    void onPlaylistSaved();

    void onPlaylistShown();

    void onRefresh();

    void onRetry();

    void onSelectAll();

    void removeFromPlaylist(PodcastClipsData clipsData, boolean refresh);
}
