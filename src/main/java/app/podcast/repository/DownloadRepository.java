/*
 * Wraps the download DAO per user. Reads return the DAO's Maybe, Flow or List as they are. Deletes
 * and status updates are launched in the background: each wraps its DAO call in
 * Completable.fromAction, runs it on the RxJava IO scheduler, observes on the Android main thread
 * and subscribes without callbacks. So these methods return before the row changes, and the caller
 * gets no completion or error signal. The paged helpers take a bit mask whose 4 bit replaces the
 * limit with 10, which is how the two paged shortcuts get their page size.
 */
package app.podcast.repository;

import app.podcast.db.PodcastDownloadDao;
import podcast2.DownloadStatus;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastDownloadXRef;

public final class DownloadRepository {
    private final PodcastDownloadDao dao;

    public DownloadRepository(PodcastDownloadDao podcastDownloadDao) {
        Intrinsics.checkNotNullParameter(podcastDownloadDao, "dao");
        this.dao = podcastDownloadDao;
    }

    /**
     * Emits the user's stored download rows unmapped; observeDownloadsById maps the same query
     * into a map.
     */
    public final io.reactivex.rxjava3.core.Maybe observeDownloads(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeDownload(userId);
    }

    /**
     * Deletes by clip id (omnyId), whereas removeDownload deletes by download id.
     */
    public final void deleteDownload(String omnyId, String userId) {
        Intrinsics.checkNotNullParameter(omnyId, "omnyId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The lambda captures this and both ids, so the repository stays reachable until the IO
        // work has run.
        io.reactivex.rxjava3.core.Completable.fromAction(() -> deleteDownloadOnDb(this, omnyId, userId)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Deferred body of deleteDownload, called on an IO thread when the Completable runs; it calls
     * deleteByClip with the captured ids.
     */
    private static final void deleteDownloadOnDb(DownloadRepository downloadRepository, String omnyId, String userId) {
        Intrinsics.checkNotNullParameter(downloadRepository, "this$0");
        Intrinsics.checkNotNullParameter(omnyId, "$omnyId");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        downloadRepository.dao.deleteByClip(omnyId, userId);
    }

    public final void removeDownload(String downloadId, String userId) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Each call is its own subscription on the IO thread pool, so two quick calls may run on
        // different threads in either order.
        io.reactivex.rxjava3.core.Completable.fromAction(() -> removeDownloadOnDb(this, downloadId, userId)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    private static final void removeDownloadOnDb(DownloadRepository downloadRepository, String downloadId, String userId) {
        Intrinsics.checkNotNullParameter(downloadRepository, "this$0");
        Intrinsics.checkNotNullParameter(downloadId, "$downloadId");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        downloadRepository.dao.delete(downloadId, userId);
    }

    /**
     * Maps each emitted download list through ClipMapper into a map keyed by omnyId, in list
     * order; a later duplicate replaces the earlier value.
     */
    public final io.reactivex.rxjava3.core.Maybe<Map<String, app.content.ContentItem>> observeDownloadsById(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        io.reactivex.rxjava3.core.Maybe clips = dao.observeDownload(userId);
        Function1 bc = ClipMapper.INSTANCE;
        // ClipMapper is used as a Function1, so its invoke casts the emitted object to a List
        // before mapping.
        io.reactivex.rxjava3.core.Maybe mapped = clips.map(o -> mapResult(bc, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Adapter from the RxJava map lambda to Function1.invoke; the cast holds because
     * ClipMapper.invoke returns the LinkedHashMap from mapById.
     */
    private static final Map mapResult(Function1 bc, Object p0) {
        Intrinsics.checkNotNullParameter(bc, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) bc.invoke(p0);
    }

    public final io.reactivex.rxjava3.core.Maybe observeClipDownload(String omnyId, String userId) {
        Intrinsics.checkNotNullParameter(omnyId, "omnyId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeDownloadState(omnyId, userId);
    }

    public final io.reactivex.rxjava3.core.Maybe observeDownloadById(String downloadId, String userId) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeDownloadById(downloadId, userId);
    }

    /**
     * Default-argument form of pagedDownloadsByStatus. When bit 4 of mask is set, the given limit
     * is ignored and 10 is used; otherwise the limit passes through. For example, mask 4 with
     * limit 0 queries 10 rows, and mask 0 with limit 25 queries 25.
     */
    public static Flow pagedDownloadsByStatusDefault(DownloadRepository repository, String userId,
                                                     DownloadStatus status, int limit, int mask, Object marker) {
        if ((mask & 4) != 0) {
            limit = 10;
        }

        return repository.pagedDownloadsByStatus(userId, status, limit);
    }

    public final Flow pagedDownloadsByStatus(String userId, DownloadStatus status, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(status, "status");
        return dao.observeDownloadsPage(userId, status, limit);
    }

    /**
     * Applies the same mask rule as pagedDownloadsByStatusDefault to the one-shot list query.
     */
    public static List listDownloadsByStatusDefault(DownloadRepository repository, String userId, DownloadStatus status, int limit, int mask, Object marker) {
        if ((mask & 4) != 0) {
            limit = 10;
        }

        return repository.listDownloadsByStatus(userId, status, limit);
    }

    /**
     * Returns the rows directly, so the DAO query completes on the calling thread, unlike the Flow
     * variant.
     */
    public final List listDownloadsByStatus(String userId, DownloadStatus status, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(status, "status");
        return dao.getDownloads(userId, status, limit);
    }

    /** The first page (10 rows) of this user's downloads in the given state, as a live Flow. */
    public final Flow<List<net.selsadex.fm92.db.entity.PodcastDownloadData>> observeDownloadsPaged(String userId, DownloadStatus status) {
        // Passes the placeholder limit 0 with mask 4, so the helper swaps in 10.
        return pagedDownloadsByStatusDefault(this, userId, status, 0, 4, null);
    }

    /** The first page (10 rows) of this user's downloads in the given state, read once. */
    public final List<net.selsadex.fm92.db.entity.PodcastDownloadData> getDownloadsPaged(String userId, DownloadStatus status) {
        return listDownloadsByStatusDefault(this, userId, status, 0, 4, null);
    }

    /**
     * Inserts synchronously on the calling thread, unlike the delete and update methods.
     */
    public final void saveDownload(PodcastDownloadXRef podcastDownloadXRef) {
        Intrinsics.checkNotNullParameter(podcastDownloadXRef, "data");
        dao.insert(podcastDownloadXRef);
    }

    /**
     * The status change runs later on the IO pool, so a read right after this call may still see
     * the old status.
     */
    public final void updateDownloadStatus(String downloadId, String userId, DownloadStatus status) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(status, "status");
        io.reactivex.rxjava3.core.Completable.fromAction(() -> updateStatusOnDb(this, downloadId, userId, status)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Deferred body of updateDownloadStatus: it writes the captured status for this download id
     * and user.
     */
    private static final void updateStatusOnDb(DownloadRepository downloadRepository, String downloadId, String userId, DownloadStatus status) {
        Intrinsics.checkNotNullParameter(downloadRepository, "this$0");
        Intrinsics.checkNotNullParameter(downloadId, "$downloadId");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(status, "$status");
        downloadRepository.dao.updateStatus(downloadId, userId, status);
    }
}
