package app.store;

import go.e_2;

import java.util.List;

import net.selsadex.fm92.db.entity.PodcastQueueXRef;

import uj.b_2;
import uj.j_2;
import uj.u_2;

/**
 * Both limited getters take their default of 10 from DefaultImpls, not from the implementing
 * store.
 */
public interface PodcastQueueStore {

    Object deleteAll(String id, yk.d_2 continuation);

    e_2 getLimitedAsFlow(String id, int limit);

    j_2 getAll(String id);

    List getLimitedQueued(String id, int limit);

    j_2 getItem(String id, String itemId);

    e_2 getAllAsFlow(String id);

    u_2 insert(PodcastQueueXRef item);

    b_2 delete(int index, String id);

    // The second bit of the mask marks an omitted limit, which then falls back to 10.
    abstract class DefaultImpls {
        /**
         * A non-null obj throws. Otherwise mask 2 replaces limit, so (id, 50, 2, null) still asks
         * for 10, while mask 0 keeps 50.
         */
        public static e_2 getLimitedAsFlow$default(PodcastQueueStore podcastQueueStore, String id, int limit, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedAsFlow");
            }
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastQueueStore.getLimitedAsFlow(id, limit);
        }

        /**
         * Same rule as getLimitedAsFlow$default: only bit 2 of mask is read, and other bits leave
         * limit as passed.
         */
        public static List getLimitedQueued$default(PodcastQueueStore podcastQueueStore, String id, int limit, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedQueued");
            }
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastQueueStore.getLimitedQueued(id, limit);
        }
    }
}
