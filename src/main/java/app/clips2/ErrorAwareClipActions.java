/*
 * Extends the clip actions with an error sink and StartStopListener's start and stop callbacks.
 * Its defaults holder mirrors ClipActionsDefaults: each clip-action fallback repeats the null
 * check and then calls the matching ClipActionsDefaults method, so the net effect is still only a
 * null check. The lifecycle fallbacks cross over by name: onResume forwards to StartStopListener's
 * default onStart, and onPause forwards to its default onStop. ClipsPresenter calls that onPause
 * fallback from its own onStart.
 */
package app.clips2;

import app.content.PodcastClipsData;

import app.sections.StartStopListener;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorAwareClipActions extends ClipActions, StartStopListener {
    
    /**
     * Sink for failures. ClipsPresenter shows each one in its error dialog using the fragment's
     * context.
     */
    void showError(Throwable ex);
    
    abstract class ErrorAwareClipActionsDefaults {
        public static void play(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.play(the, data);
        }

        public static void delete(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.delete(the, data);
        }

        /**
         * This fallback drops the error without checking or showing it.
         */
        public static void showError(ErrorAwareClipActions the, Throwable ex) {
        }

        public static void pin(ErrorAwareClipActions the, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            ClipActions.ClipActionsDefaults.pin(the, id);
        }

        public static void unpin(ErrorAwareClipActions the, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            ClipActions.ClipActionsDefaults.unpin(the, id);
        }

        /**
         * The name and the target differ: onResume runs the onStart default.
         */
        public static void onResume(ErrorAwareClipActions the) {
            StartStopListener.Defaults.onStart(the);
        }

        public static void onPause(ErrorAwareClipActions the) {
            StartStopListener.Defaults.onStop(the);
        }

        public static void queue(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.queue(the, data);
        }

        public static void follow(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.follow(the, data);
        }

        /**
         * There is a fallback only for the two-argument form. This holder has no mask-based
         * variant.
         */
        public static void removeDownload(ErrorAwareClipActions the, PodcastClipsData data, boolean showDialog) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.removeDownload(the, data, showDialog);
        }

        public static void openPodcast(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.openPodcast(the, data);
        }

        public static void seekTo(ErrorAwareClipActions the, PodcastClipsData data, long total) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.seekTo(the, data, total);
        }

        public static void share(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.share(the, data);
        }

        public static void unfollow(ErrorAwareClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ClipActions.ClipActionsDefaults.unfollow(the, data);
        }
    }
    
}
