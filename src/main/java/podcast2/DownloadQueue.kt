package podcast2

import app.login3.SessionManager
import app.podcast.repository.DownloadRepository
import download.DownloadEventListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import net.selsadex.fm92.db.entity.PodcastDownloadData
import sg.com.selsadex.download.domains.enums.STATE
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Bridges the download engine to the podcast screens. The engine reports by download id; this
 * queue finds the clip download with that id, keeps its stored status up to date and hands the
 * event on to every registered [DownloadListener]. Engine events arrive on the main thread, and
 * listeners are called on it.
 */
class DownloadQueue(private val downloadRepository: DownloadRepository) : DownloadEventListener {
    private val listeners = CopyOnWriteArrayList<DownloadListener>()
    private val downloads = ConcurrentHashMap<String, PodcastDownloadData>()

    fun addListener(listener: DownloadListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    /** A clip download has been recorded and handed to the engine. */
    fun add(download: PodcastDownloadData) {
        downloads[download.xRef.downloadId] = download
        setStatus(download, DownloadStatus.Queued())
        listeners.forEach { it.onDownloadQueued(download) }
    }

    /** The engine sends this after a download was cancelled and its record removed. */
    override fun onStart(downloadId: String) {
        withDownload(downloadId) { download ->
            downloads.remove(downloadId)
            download.xRef.status = DownloadStatus.NotDownloaded()
            listeners.forEach { it.onDownloadStateChanged(download, STATE.IDLE) }
        }
    }

    override fun onDownloadProgress(downloadId: String, downloadedBytes: Long, totalBytes: Long) {
        withDownload(downloadId) { download ->
            listeners.forEach { it.onDownloadProgress(download, downloadedBytes, totalBytes) }
        }
    }

    override fun onStateChanged(downloadId: String, state: STATE) {
        withDownload(downloadId) { download ->
            setStatus(download, toStatus(state))
            if (state == STATE.COMPLETED || state == STATE.FAILED) {
                downloads.remove(downloadId)
            }
            listeners.forEach { it.onDownloadStateChanged(download, state) }
        }
    }

    override fun onError(downloadId: String, error: Throwable) {
        withDownload(downloadId) { download ->
            downloads.remove(downloadId)
            setStatus(download, DownloadStatus.Failed())
            listeners.forEach { it.onDownloadFailed(download, error) }
        }
    }

    private fun setStatus(download: PodcastDownloadData, status: DownloadStatus) {
        download.xRef.status = status
        downloadRepository.updateDownloadStatus(download.xRef.downloadId, download.xRef.userId, status)
    }

    /**
     * Downloads queued in an earlier run are not in memory: they are read from the repository for
     * the signed-in user. Ids with no stored clip download are ignored.
     */
    private fun withDownload(downloadId: String, action: (PodcastDownloadData) -> Unit) {
        val known = downloads[downloadId]
        if (known != null) {
            action(known)
            return
        }
        if (!SessionManager.isLoggedIn) return
        downloadRepository.observeDownloadById(downloadId, SessionManager.currentUsername)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                val download = found as PodcastDownloadData
                downloads[downloadId] = download
                action(download)
            }, { })
    }

    private fun toStatus(state: STATE): DownloadStatus = when (state) {
        STATE.IDLE -> DownloadStatus.NotDownloaded()
        STATE.QUEUE -> DownloadStatus.Queued()
        STATE.DOWNLOADING -> DownloadStatus.Downloading()
        STATE.COMPLETED -> DownloadStatus.Completed()
        STATE.FAILED -> DownloadStatus.Failed()
    }
}
