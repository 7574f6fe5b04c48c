/*
 * Updates the podcast queue through the QueuedClips repository. Adding runs on the injected
 * dispatcher, takes the result of clearQueue, passes a non-null result to the PodcastQueueStore
 * and logs any exception. Removing dequeues the clip by its omnyId on the io scheduler, then shows
 * the clips screen on the main thread.
 */
package podcast.queue

import app.podcast.clips.QueuedClips
import app.content.PodcastClipsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.core2.ScreenNavigator
import app.login3.SessionManager

class PodcastQueueManager(private val ioDispatcher: CoroutineDispatcher, private  val queuedRepo: QueuedClips, private val podcastQueueEventBus: PodcastQueueStore) : QueueUpdater {

     override suspend fun addItem(data: PodcastClipsData) {
         // withContext suspends the caller until the repository and store calls on ioDispatcher
         // finish. Exceptions are caught inside, so addItem does not rethrow them.
         withContext(ioDispatcher) {
             try {
                 val queueData = queuedRepo.clearQueue()
                 queueData?.let {
                     podcastQueueEventBus.addToQueue(queueData)
                 }
             } catch (e: Exception) {
                 Logger.log("Error getting an item from db $e")
             }
         }
    }

    override fun removeItem(data: PodcastClipsData) {
       loadAndNotify(data)
    }

    private fun loadAndNotify(data: PodcastClipsData) {
        // Without a logged-in session the call returns without touching the repository or the
        // screen. Errors from dequeueClip go to the logger instead of the navigator.
        if (SessionManager.isLoggedInReactive()) {
            queuedRepo.dequeueClip(data.omnyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ScreenNavigator.ScreenActions.INSTANCE.showPodcastClips(data)
                }, { throwable ->
                    Logger.logError(throwable)
                })

        }
    }

}
