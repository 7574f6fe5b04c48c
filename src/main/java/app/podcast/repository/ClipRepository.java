/*
 * Backs the viewed-podcast store with two DAOs: the playlist cache DAO for clip lookups and bulk
 * saves, and the viewed DAO for viewing history. Each method delegates to one DAO call. Only
 * getAll reshapes the result, turning the viewed list into a map keyed by omnyId through
 * ClipMapper.toClipMap.
 */
package app.podcast.repository;

import app.podcast.db.PlaylistCacheDao;
import app.podcast.db.PodcastViewedDao;
import app.store.PodcastViewedStore;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastViewedXRef;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

public final class ClipRepository implements PodcastViewedStore {
    @NotNull private final PlaylistCacheDao clipDao;
    private final PodcastViewedDao dao;

    public ClipRepository(@NotNull PlaylistCacheDao clipDao, PodcastViewedDao dao) {
        Intrinsics.checkNotNullParameter(clipDao, "dao");
        this.clipDao = clipDao;
        this.dao = dao;
    }

    @NotNull public final io.reactivex.rxjava3.core.Single findClip(@NotNull String omnyId) {
        Intrinsics.checkNotNullParameter(omnyId, "omnyId");
        return clipDao.getTracks(omnyId);
    }

    public final void saveClips(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "list");
         // Passes the raw list straight to insertAll; element types are not checked here.
         clipDao.insertAll(list);
    }

    @Override
    public Maybe find(String omnyId, String seriesId, String userId) {
        return dao.observeViewed(omnyId, seriesId, userId);
    }

    @Override
    public Flow getLimitedAsFlow(String userId, int maxResults) {
        return dao.observeRecent(userId, maxResults);
    }

    @Override
    public Maybe getAll(String userId) {
        ClipMapper mapper = ClipMapper.INSTANCE;
        // Each emitted list becomes a LinkedHashMap keyed by omnyId in list order; an empty list
        // yields an empty map.
        return dao.observeCount(userId).map(clips -> (Map) mapper.toClipMap(clips));
    }

    @Override
    public List getLimitedViewed(String userId, int maxResults) {
        // One-shot counterpart of getLimitedAsFlow that returns the list directly instead of a
        // stream.
        return dao.getRecent(userId, maxResults);
    }

    @Override
    public Completable insert(PodcastViewedXRef xRef) {
        return dao.markViewed(xRef);
    }
}
