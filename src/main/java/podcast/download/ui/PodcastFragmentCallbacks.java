/*
 * Joins the data, resume and start/stop listener contracts for the podcast screen. Reaching the
 * end of the list is routed to onResume. The nested helpers map retry, refresh and back onto the
 * resume and start/stop defaults, and pass the data helpers through to
 * PodcastDataCallbacks.Defaults.
 */
package podcast.download.ui;

import app.content.PodcastEpisodeData;

import app.sections.ResumeListener;
import app.sections.StartStopListener;

import kotlin.jvm.internal.Intrinsics;

public interface PodcastFragmentCallbacks extends PodcastDataCallbacks, ResumeListener, StartStopListener {
    /**
     * The list's end came into view: ask for the next page, as on resume (the presenter's resume
     * loads the next page of episodes).
     */
    default void onListEndReached() {
        // In PodcastFragmentPresenter, onResume calls viewModel.loadEpisodes, so this path loads
        // episodes the same way a resume does.
        onResume();
    }

    /**
     * Retry goes to ResumeListener's resume default, refresh to StartStopListener's start default,
     * and back to its stop default. The remaining helpers null-check their data and delegate
     * unchanged.
     */
    public abstract class Defaults {

        public static void onShareDefault(PodcastFragmentCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastDataCallbacks.Defaults.onShareDefault(callbacks, data);
        }

        public static void onRetryDefault(PodcastFragmentCallbacks callbacks) {
            ResumeListener.Defaults.onResumeDefault(callbacks);
        }

        public static void onRefreshDefault(PodcastFragmentCallbacks callbacks) {
            StartStopListener.Defaults.onStartDefault(callbacks);
        }

        public static void onBackDefault(PodcastFragmentCallbacks callbacks) {
            StartStopListener.Defaults.onStopDefault(callbacks);
        }

        public static void setWifiOnlyDefault(PodcastFragmentCallbacks callbacks, boolean value) {
            PodcastDataCallbacks.Defaults.setWifiOnlyDefault(callbacks, value);
        }

        public static void onDataDefault(PodcastFragmentCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastDataCallbacks.Defaults.onDataDefault(callbacks, data);
        }

        public static void onDataDefaultAlt(PodcastFragmentCallbacks callbacks, PodcastEpisodeData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PodcastDataCallbacks.Defaults.onDataDefaultAlt(callbacks, data);
        }
    }
}
