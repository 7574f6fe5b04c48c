/*
 * Receives notice when a podcast episode is added or removed. The static default bodies only
 * reject a null episode and otherwise do nothing.
 */
package search3;

import app.content.PodcastEpisodeData;

import kotlin.jvm.internal.Intrinsics;

public interface DataListener {
    void onDataAdded(PodcastEpisodeData podcastEpisodeData);

    void onDataRemoved(PodcastEpisodeData podcastEpisodeData);

    abstract class DefaultImpls {
        public static void onDataAdded(DataListener dataListener, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void onDataRemoved(DataListener dataListener, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
    }

    /**
     * The same default bodies under the name the podcast callbacks call them by.
     */
    abstract class DataListenerDefaults extends DefaultImpls {
    }
}
