/*
 * Declares the podcast queue store and exposes its data several ways: a suspending load, a Kotlin
 * Flow, RxJava Maybe, Single and Completable results, and a plain List, each keyed by an id
 * string. The default observeQueuedClip passes its two arguments to getQueueEntryFor in the same
 * order. The static helpers in DefaultImpls fill in a missing limit and then call getQueueAsFlow
 * or getQueue.
 */
package app.store;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import net.selsadex.fm92.db.entity.PodcastQueueXRef;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public interface PodcastQueueStore {

    /**
     * This is a suspending signature as seen from Java: the Object result is either the loaded
     * PodcastQueueData or the coroutine suspension marker, and in the second case the value later
     * arrives through continuation.
     */
    Object loadQueue(String id, kotlin.coroutines.Continuation<? super net.selsadex.fm92.db.entity.PodcastQueueData> continuation);

    Flow<List<net.selsadex.fm92.db.entity.PodcastQueueData>> getQueueAsFlow(String id, int limit);

    Maybe<java.util.Map<String, app.content.ContentItem>> getQueueEntry(String id);

    List<net.selsadex.fm92.db.entity.PodcastQueueData> getQueue(String id, int limit);

    Maybe<net.selsadex.fm92.db.entity.PodcastQueueData> getQueueEntryFor(String id, String itemId);

    Flow observeQueue(String id);

    Single toQueueModel(PodcastQueueXRef item);

    Completable createQueueEntry(int index, String id);

    // The queue entry of one clip for one user, under the name the download screens call.
    default Maybe<net.selsadex.fm92.db.entity.PodcastQueueData> observeQueuedClip(String clipId, String userId) {
        return getQueueEntryFor(clipId, userId);
    }

    // The second bit of the mask marks an omitted limit, which then falls back to 10.
    abstract class DefaultImpls {
        public static Flow getLimitedAsFlow$default(PodcastQueueStore podcastQueueStore, String id, int limit, int mask, Object obj) {
            // Any non-null obj makes the helper throw UnsupportedOperationException before any
            // default is applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedAsFlow");
            }
            // Example: mask 2 with limit 0 turns the call into getQueueAsFlow(id, 10), while mask
            // 0 keeps the caller's limit unchanged.
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastQueueStore.getQueueAsFlow(id, limit);
        }

        /**
         * Uses the same obj check and mask rule as the helper above, but returns the List from
         * getQueue instead of a Flow.
         */
        public static List getLimitedQueued$default(PodcastQueueStore podcastQueueStore, String id, int limit, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedQueued");
            }
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastQueueStore.getQueue(id, limit);
        }
    }
}
