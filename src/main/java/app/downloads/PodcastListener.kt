/*
 * Callback contract for podcast state: queue, download and error states mirror the event kinds,
 * and Failed is an abstract branch whose subclasses must supply a message.
 */
package app.downloads

import net.selsadex.fm92.db.entity.PodcastDownloadData
import net.selsadex.fm92.db.entity.PodcastQueueData

interface PodcastListener {
    fun onEvent(state: PodcastState)

    sealed class PodcastState {
        class QueueState(val data: PodcastQueueData) : PodcastState()
        class DownloadState(val download: PodcastDownloadData) : PodcastState()
        class ErrorState(val exception: Throwable) : PodcastState()
        abstract class Failed protected constructor() : PodcastState() {
            abstract val message: String
        }
    }
}
