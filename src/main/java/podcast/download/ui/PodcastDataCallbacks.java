/*
 * Adds wifi-only and share hooks to DataListener, along with static helpers that let an
 * implementer build those callbacks from DataListener's defaults.
 */
package podcast.download.ui;

import app.content.PodcastEpisodeData;

import kotlin.jvm.internal.Intrinsics;

import search3.DataListener;

public interface PodcastDataCallbacks extends DataListener {
    public void setWifiOnly(boolean value);
    public void onShare(PodcastEpisodeData data);

    /**
     * Each helper takes the callbacks instance explicitly. onShareDefault forwards to
     * DataListener's onDataAdded default, onDataDefaultAlt forwards to its onDataRemoved default,
     * setWifiOnlyDefault does nothing, and onDataDefault only checks its argument for null.
     */
    public abstract class Defaults {

        public static void onShareDefault(PodcastDataCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            DataListener.DataListenerDefaults.onDataAdded(callbacks, data);
        }

        public static void setWifiOnlyDefault(PodcastDataCallbacks callbacks, boolean value) {
        }

        public static void onDataDefault(PodcastDataCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void onDataDefaultAlt(PodcastDataCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            DataListener.DataListenerDefaults.onDataRemoved(callbacks, data);
        }
    }
}
