/*
 * Declares the store of viewed podcast entries: a Maybe lookup by id, itemId and secondaryId,
 * limited reads as a Flow or a List, a read of all entries for one id, and a Completable insert.
 * The static helpers resolve an omitted limit and then call the matching abstract read.
 */
package app.store;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import net.selsadex.fm92.db.entity.PodcastViewedXRef;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public interface PodcastViewedStore {

    Maybe find(String id, String itemId, String secondaryId);

    Flow<List<net.selsadex.fm92.db.entity.PodcastViewedData>> getLimitedAsFlow(String id, int limit);

    Maybe getAll(String id);

    List<net.selsadex.fm92.db.entity.PodcastViewedData> getLimitedViewed(String id, int limit);

    Completable insert(PodcastViewedXRef item);

    // The second bit of the mask marks an omitted limit, which then falls back to 10.
    abstract class DefaultImpls {
        public static Flow getLimitedAsFlow$default(PodcastViewedStore podcastViewedStore, String id, int limit, int mask, Object obj) {
            // A non-null obj is rejected with UnsupportedOperationException, so these helpers can
            // only forward plain calls.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLimitedAsFlow");
            }
            // Only bit value 2 is tested. Mask 3 still gives 3 & 2 = 2, so any passed limit is
            // replaced by 10.
            if ((mask & 2) != 0) {
                limit = 10;
            }
            return podcastViewedStore.getLimitedAsFlow(id, limit);
        }

        /**
         * Applies the same rule as getLimitedAsFlow$default, then returns the synchronous list
         * from getLimitedViewed.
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
