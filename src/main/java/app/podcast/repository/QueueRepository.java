/*
 * Implements the podcast queue store on top of PodcastQueueDao, mostly by passing the user id and
 * limits straight through. Two methods do more. getQueueEntry maps the DAO's entry list into a map
 * keyed by omnyId through QueueDataMapper. toQueueModel builds a Single that, when subscribed,
 * inserts the given queue cross-reference and then reads the stored queue row back. The static
 * getDao accessor lets the local loader class inside toQueueModel reach the private DAO.
 */
package app.podcast.repository;

import app.podcast.db.PodcastQueueDao;
import app.store.PodcastQueueStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastQueueData;
import net.selsadex.fm92.db.entity.PodcastQueueXRef;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QueueRepository implements PodcastQueueStore {
    @NotNull private final PodcastQueueDao dao;

    public QueueRepository(@NotNull PodcastQueueDao podcastQueueDao) {
        Intrinsics.checkNotNullParameter(podcastQueueDao, "dao");
        dao = podcastQueueDao;
    }

    @Override
    @Nullable public Object loadQueue(@NotNull String userId, @NotNull Continuation continuation) {
        return dao.loadQueue(userId, continuation);
    }

    @Override
    @NotNull public Flow getQueueAsFlow(@NotNull String userId, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeQueue(userId, limit);
    }

    @Override
    @NotNull public io.reactivex.rxjava3.core.Maybe getQueueEntry(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Each emitted entry list is turned into a map keyed by omnyId; an empty list maps to an
        // empty map.
        io.reactivex.rxjava3.core.Maybe podcasts = dao.observeQueueCount(userId);
        Function1 mapper = QueueDataMapper.INSTANCE;
        io.reactivex.rxjava3.core.Maybe mapResult = podcasts.map(o -> mapResult(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapResult, "map(...)");
        return mapResult;
    }

    @Override
    @NotNull public List getQueue(@NotNull String userId, int limit) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.getQueue(userId, limit);
    }

    @Override
    @NotNull public io.reactivex.rxjava3.core.Maybe getQueueEntryFor(@NotNull String clipId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(clipId, "clipId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeQueueItem(clipId, userId);
    }

    @Override
    @NotNull public Flow observeQueue(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return dao.observeQueueIds(userId);
    }

    @Override
    @NotNull public io.reactivex.rxjava3.core.Single toQueueModel(@NotNull PodcastQueueXRef podcast) {
        Intrinsics.checkNotNullParameter(podcast, "podcast");
        // Single.just only holds the entry; the insert and read-back happen inside map on
        // subscription.
        io.reactivex.rxjava3.core.Single single = io.reactivex.rxjava3.core.Single.just(podcast);
        // Stores the entry, then reads it back from the queue table
        final class QueueEntryLoader extends Lambda implements Function1 {
            QueueEntryLoader() {
                super(1);
            }

            /**
             * Runs on the subscribing thread. The insert comes first so that the read-back can
             * find the new row, and blockingGet then blocks that thread until the DAO's Maybe
             * finishes. If that Maybe completes empty, blockingGet returns null, which RxJava's
             * map does not accept, so the Single ends with an error.
             */
            public final PodcastQueueData load(@NotNull PodcastQueueXRef it) {
                Intrinsics.checkNotNullParameter(it, "it");
                QueueRepository.getDao(QueueRepository.this).insertQueueItem(it);
                // Reads back using the ids of the outer podcast argument, which is the same object
                // that arrives here as it.
                return (PodcastQueueData) QueueRepository.getDao(QueueRepository.this).observeQueueItem(podcast.getClipId(), podcast.getUserId()).blockingGet();
            }

            @Override
            public Object invoke(Object value) {
                return load((PodcastQueueXRef) value);
            }
        }

        QueueEntryLoader transform = new QueueEntryLoader();

        io.reactivex.rxjava3.core.Single mapped = single.map(o -> toQueueData(transform, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull public io.reactivex.rxjava3.core.Completable createQueueEntry(int queueId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Returns the DAO's deleteQueueItem Completable for this queue id and user.
        return dao.deleteQueueItem(queueId, userId);
    }

    /**
     * Static accessor that lets the local QueueEntryLoader reach the private dao field.
     */
    public static final PodcastQueueDao getDao(QueueRepository repository) {
        return repository.dao;
    }

    private static final Map mapResult(Function1 bc, Object p0) {
        Intrinsics.checkNotNullParameter(bc, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) bc.invoke(p0);
    }

    /**
     * Adapter from the Single.map lambda to QueueEntryLoader.invoke; it casts the result back to
     * PodcastQueueData.
     */
    private static final PodcastQueueData toQueueData(Function1 bc, Object p0) {
        Intrinsics.checkNotNullParameter(bc, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PodcastQueueData) bc.invoke(p0);
    }
}
