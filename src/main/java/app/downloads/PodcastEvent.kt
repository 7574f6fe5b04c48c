/*
 * Closed set of podcast notifications: a failure carrying its throwable, or new queue or download
 * data.
 */
package app.downloads

import net.selsadex.fm92.db.entity.PodcastDownloadData
import net.selsadex.fm92.db.entity.PodcastQueueData

sealed class PodcastEvent {
    class Failure(val exception: Throwable) : PodcastEvent()
    class QueueUpdate(val data: PodcastQueueData) : PodcastEvent()
    class DownloadUpdate(val download: PodcastDownloadData) : PodcastEvent()
}
