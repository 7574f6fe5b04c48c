package app.store;

import go.e_2;

import java.util.List;

import net.selsadex.fm92.db.entity.PodcastViewedXRef;

import uj.b_2;
import uj.j_2;

/**
 * find matches on id, itemId and secondaryId together; the limited getters default through
 * DefaultImpls.
 */
public interface PodcastViewedStore {

    j_2 find(String id, String itemId, String secondaryId);

    e_2 getLimitedAsFlow(String id, int limit);

    j_2 getAll(String id);

    List getLimitedViewed(String id, int limit);

    b_2 insert(PodcastViewedXRef item);

    // The second bit of the mask marks an omitted limit, which then falls back to 10.
    abstract class DefaultImpls {
        /**
         * A non-null obj throws UnsupportedOperationException. With mask 2, a call passing limit
         * 25 still asks for 10.
         */
        public static e_2 getLimitedAsFlow$default(PodcastViewedStore podcastViewedStore, String id, int limit, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedAsFlow");
            }
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastViewedStore.getLimitedAsFlow(id, limit);
        }

        /**
         * Only bit 2 of mask is read, so mask 0 passes limit through untouched, even 0.
         */
        public static List getLimitedViewed$default(PodcastViewedStore podcastViewedStore, String id, int limit, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedViewed");
            }
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastViewedStore.getLimitedViewed(id, limit);
        }
    }
}
