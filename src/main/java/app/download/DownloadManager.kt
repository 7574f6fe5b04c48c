/*
 * Schedules downloads through a shared job table. Enqueue stores a request as queued and calls
 * processQueue, which reads the queued downloads from the repository and launches DownloadTask
 * jobs until the concurrency limit is reached. mapJob holds the active job for each download id
 * and is guarded by synchronizing on itself. cancel, removeJob and handleError drop entries from
 * it, and all but cancel then call processQueue to fill the freed slot.
 */
package app.download

import app.download.callback.DownloadCallback
import app.download.dao.NamespacedDao
import app.download2.DownloadEventDispatcher
import app.download3.ServiceLocator
import download.Downloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.com.selsadex.download.domains.enums.STATE
import sg.com.selsadex.download.domains.exceptions.TerminateException
import sg.com.selsadex.download.models.Download
import sg.com.selsadex.download.models.Request
import sg.com.selsadex.download.models.ZeusConfig

class DownloadManager(
    private val network: Downloader,
    private val zeusConfig: ZeusConfig,
    private val downloadRepo: NamespacedDao,
    private val listenerHandler: DownloadEventDispatcher,
    private val contextProvider: ServiceLocator = ServiceLocator()
) {
    /**
     * Used by enqueue and processQueue; the download jobs run in separate scopes created in
     * launchDownload, so they are not children of this scope.
     */
    private val scope = CoroutineScope(contextProvider.getSecondaryServices())
    /**
     * Active jobs keyed by download id; every access is inside synchronized(mapJob), and its size
     * is what processQueue compares with the concurrency limit.
     */
    private val mapJob = HashMap<String, Job>()

    fun enqueue(request: Request) {
        scope.launch(contextProvider.getSecondaryServices()) {
            withContext(contextProvider.getPrimaryServices()) {
                // Any exception from storing the request, updating its state or notifying marks
                // the request FAILED and reports it, and processQueue is then not called.
                try {
                    DownloadStarter(downloadRepo).enqueueDownload(request)
                    downloadRepo.updateState(request.id, STATE.QUEUE)
                    listenerHandler.notifyStateChanged(request.id, STATE.QUEUE)
                    processQueue()
                } catch (error: Exception) {
                    downloadRepo.updateState(request.id, STATE.FAILED)
                    listenerHandler.notifyError(request.id, error)
                }
            }
        }
    }

    fun cancel(downloadId: String) {
        // Cancel the active job if it exists
        synchronized(mapJob) {
            // Cancelling and removing in one locked block means the job's catch in launchDownload
            // finds no entry and skips handleError for this id.
            mapJob[downloadId]?.cancel(TerminateException())
            mapJob.remove(downloadId)
        }

        // Update database and notify in background
        CoroutineScope(contextProvider.getPrimaryServices()).launch {
            DownloadDeleter(downloadRepo).deleteDownload(downloadId)
            listenerHandler.notifyStarted(downloadId)
        }
    }

    fun pauseAll() {
        CoroutineScope(contextProvider.getPrimaryServices()).launch {
            val activeIds = try {
                // Snapshot of ids that have running jobs; this method does not cancel those jobs
                // or remove them from mapJob.
                synchronized(mapJob) { mapJob.keys.toList() }
            } catch (e: Exception) {
                emptyList()
            }

            DownloadQueueResetter(downloadRepo, listenerHandler).requeueDownloads(activeIds)
            processQueue()
        }
    }

    fun removeJob(downloadId: String) {
        // The slot is freed before processQueue so the next queued download can take it.
        synchronized(mapJob) { mapJob.remove(downloadId) }
        processQueue()
    }

    fun handleError(downloadId: String, ex: Throwable) {
        synchronized(mapJob) { mapJob.remove(downloadId) }
        DownloadFailureHandler(downloadRepo, listenerHandler).onDownloadFailed(downloadId, ex)
        processQueue()
    }

    fun processQueue() {
        scope.launch(contextProvider.getSecondaryServices()) {
            // Load the queued downloads on the primary context
            val queuedDownloads =  async(contextProvider.getPrimaryServices()){
                downloadRepo.getQueuedDownloads()
            }.await()

            synchronized(mapJob) {
                for (download in queuedDownloads) {
                    // With a limit of 3 and two running jobs, queued [a, b, c] where a is running:
                    // a is skipped, b starts and fills the table, and the loop stops before c.
                    if (mapJob.size >= zeusConfig.concurrencyLimit) break
                    // A download still listed as queued while its job runs is not started a second
                    // time.
                    if (!mapJob.containsKey(download.id)) {
                        val downloadJob = launchDownload(download)
                        mapJob[download.id] = downloadJob
                        // invokeOnCompletion runs the callback once the job ends, whether it
                        // finishes, fails or is cancelled.
                        downloadJob.invokeOnCompletion(DownloadCallback(this@DownloadManager,download.id))
                    }
                }
            }
        }
    }

    private fun launchDownload(download: Download): Job {
        return CoroutineScope(contextProvider.getPrimaryServices()).launch {
            try {
                val downloadTask = DownloadTask(network, downloadRepo, listenerHandler)
                downloadTask.download(this, download)
            } catch (error: Exception) {
                // An exception thrown after cancel has already dropped the entry is ignored, so
                // that download is not passed to handleError.
                if (synchronized(mapJob) { mapJob.containsKey(download.id) }) {
                    handleError(download.id, error)
                }
            }
        }
    }
}
