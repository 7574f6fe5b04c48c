package app.podcast.db;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import net.selsadex.fm92.db.entity.PodcastQueueXRef;

/**
 * Room DAO of the podcast queue (podcastqueuetable joined with its clip and series); every query
 * is scoped to a user.
 */
public interface PodcastQueueDao {
    Object loadQueue(String userId, Continuation continuation);

    Flow observeQueue(String userId, int limit);

    List getQueue(String userId, int limit);

    Maybe observeQueueCount(String userId);

    Maybe observeQueueItem(String clipId, String userId);

    Flow observeQueueIds(String userId);

    void insertQueueItem(PodcastQueueXRef item);

    Completable deleteQueueItem(int queueId, String userId);
}
