/*
 * Declares the clip-screen actions a presenter performs on a PodcastClipsData item or a clip id,
 * plus a nested holder of static fallback bodies. Each fallback in ClipActionsDefaults ignores the
 * instance, rejects a null argument and does nothing else, so delegating to one gives a null check
 * but no behaviour. removeDownloadWithDefaults turns a mask of omitted arguments into a concrete
 * removeDownload call on the given instance, and queue$default routes to it.
 */
package app.clips2;

import app.content.PodcastClipsData;

import kotlin.jvm.internal.Intrinsics;

public interface ClipActions {
  
    void play(PodcastClipsData data);
    
    void delete(PodcastClipsData data);
    
    void share(PodcastClipsData data);

    void follow(PodcastClipsData data);

    void queue(PodcastClipsData data);

    void seekTo(PodcastClipsData data, long position);

    void openPodcast(PodcastClipsData data);

    void unfollow(PodcastClipsData data);

    void pin(String id);

    void unpin(String id);

    void removeDownload(PodcastClipsData data, boolean showDialog);
    
    abstract class ClipActionsDefaults {
        /**
         * Like the other single-argument fallbacks in this holder, it only checks that data is
         * non-null and fails fast when it is null.
         */
        public static void play(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void delete(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void pin(ClipActions the, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
        }

        public static void unpin(ClipActions the, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
        }

        public static void queue(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void follow(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void removeDownload(ClipActions the, PodcastClipsData data, boolean showDialog) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        // Bit 2 of the mask means showDialog was omitted and defaults to true
        public static void removeDownloadWithDefaults(ClipActions the, PodcastClipsData data, boolean showDialog, int mask, Object fx) {
            // A non-null trailing argument is refused outright. Only a null one lets the call
            // reach the instance's own removeDownload.
            if (fx != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeDownload");
            }
            // Example: mask 2 with showDialog false calls removeDownload(data, true), and mask 0
            // passes showDialog through unchanged. Only the bit with value 2 is tested, so other
            // mask bits have no effect.
            the.removeDownload(data, (mask & 2) != 0 ? true : showDialog);
        }

        // The name the compiled clip screens call removeDownload's default-argument stub by.
        public static void queue$default(ClipActions the, PodcastClipsData data, boolean showDialog, int mask, Object fx) {
            // Forwards all five arguments unchanged, so a call here ends in removeDownload, not in
            // queue.
            removeDownloadWithDefaults(the, data, showDialog, mask, fx);
        }

        public static void openPodcast(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        /**
         * The position argument is named total here and is neither checked nor used.
         */
        public static void seekTo(ClipActions the, PodcastClipsData data, long total) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void share(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        public static void unfollow(ClipActions the, PodcastClipsData data) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
    }
    
}
