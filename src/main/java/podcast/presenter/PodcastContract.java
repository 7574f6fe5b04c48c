/*
 * Combines the start/stop, resume and error callbacks with an openPodcast action for podcast
 * screens. Its Defaults forward each lifecycle default to the parent interfaces' no-op defaults.
 */
package podcast.presenter;

import app.content.PodcastEpisodeData;

import kotlin.jvm.internal.Intrinsics;

import app.sections.ErrorHandler;
import app.sections.ResumeListener;
import app.sections.StartStopListener;

public interface PodcastContract extends StartStopListener, ResumeListener, ErrorHandler {
    void openPodcast(PodcastEpisodeData data);

    abstract class Defaults {
        public static void onResume(PodcastContract podcastContract) {
            ResumeListener.Defaults.onResume(podcastContract);
        }

        public static void onStart(PodcastContract podcastContract) {
            StartStopListener.Defaults.onStart(podcastContract);
        }

        public static void onStop(PodcastContract podcastContract) {
            StartStopListener.Defaults.onStop(podcastContract);
        }

        /**
         * This default only checks that data is non-null, throwing if it is null, and opens
         * nothing.
         */
        public static void openPodcast(PodcastContract podcastContract, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
    }
}
