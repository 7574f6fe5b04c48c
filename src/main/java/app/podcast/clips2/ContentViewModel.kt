package app.podcast.clips2

import app.content.ContentItem
import app.podcast.repository.DownloadRepository
import app.store.PodcastQueueStore
import podcast2.DownloadQueue

/**
 * A clip list whose subclass pages through it by hand (search): the paging state of
 * PodcastClipsViewModel under the getter/setter names such a subclass calls.
 */
abstract class ContentViewModel(
    downloadListenerManager: DownloadQueue,
    downloadsRepo: DownloadRepository,
    queuedRepo: PodcastQueueStore,
    handleException: (Throwable) -> Unit
) : PodcastClipsViewModel(downloadListenerManager, downloadsRepo, queuedRepo, handleException) {

    @JvmName("firstPageNumber")
    fun getFirstPage(): Int = firstPage

    @JvmName("currentPageNumber")
    fun getCurrentPage(): Int = currentPage

    @JvmName("currentPageTo")
    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    @JvmName("endReachedTo")
    fun setEndReached(endReached: Boolean) {
        isEndReached = endReached
    }

    @JvmName("refreshingTo")
    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    @JvmName("clipsById")
    fun getClips(): Map<String, ContentItem> = clips
}
