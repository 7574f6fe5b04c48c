/*
 * Wraps PodcastQueueStore calls for the current user's podcast queue and maps PodcastQueueData
 * rows to PodcastClipsData for display. Each method reads SessionManager.getUsername2() when it is
 * called and uses that as the user key. Reads ask the store for at most 10 entries, either once or
 * as a Flow. dequeueClip must first find this user's entry for the clip before it can pass that
 * entry's cross-reference id to the second store call.
 */
package app.podcast.clips

import app.content.PodcastClipsData
import app.login3.SessionManager
import app.podcast.clips2.ClipsFilter
import app.store.PodcastQueueStore
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.selsadex.fm92.db.entity.PodcastQueueData
import net.selsadex.fm92.db.entity.PodcastQueueXRef

class QueuedClips(
    private val queuedRepo: PodcastQueueStore
) {

    // The cross-reference id is left to its default value
    fun enqueueClip(seriesId: String, omnyId: String) =
        queuedRepo.toQueueModel(
            PodcastQueueXRef(
                userId = SessionManager.getUsername2(),
                seriesId = seriesId,
                clipId = omnyId
            )
        )

    fun enqueuedEpisode() = queuedRepo.observeQueue(SessionManager.getUsername2())

    /** This user's queue entries (at most 10, as getQueuedClips) each time the queue changes. */
    fun observeQueue(): Flow<List<PodcastQueueData>> =
        queuedRepo.getQueueAsFlow(SessionManager.getUsername2(), 10)

    suspend fun clearQueue() = queuedRepo.loadQueue(SessionManager.getUsername2())

    /**
     * Every entry the store returns is tagged QUEUED through toQueuedClips.
     */
    fun getQueuedClips(): List<PodcastClipsData> {
        return toQueuedClips(queuedRepo.getQueue(SessionManager.getUsername2(), 10))
    }

    /**
     * This uses the same 10-entry limit as getQueuedClips, but the items keep the listType that
     * toClipData gives them rather than QUEUED.
     */
    fun observeQueuedClips(): Flow<List<PodcastClipsData>> =
        queuedRepo.getQueueAsFlow(SessionManager.getUsername2(), 10).map {
            it.map { model ->
                model.toClipData()
            }
        }

    fun toQueuedClips(list: List<PodcastQueueData>): List<PodcastClipsData> =
        list.map { model ->
            model.toClipData().apply {
                listType = ClipsFilter.QUEUED
            }
        }

    fun dequeueClip(clipId: String): Completable {
        // The username is read once so that both store calls use the same user key.
        val playerId = SessionManager.getUsername2()
        // If the lookup yields no entry or fails, the inner createQueueEntry call is not made.
        return queuedRepo.getQueueEntryFor(clipId, playerId).flatMapCompletable { queue ->
            queuedRepo.createQueueEntry(queue.xRef.id, playerId)
        }
    }
}
