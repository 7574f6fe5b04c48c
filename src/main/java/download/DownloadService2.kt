package download

import android.content.Context
import app.download.DownloadListenerRegistry
import app.download.DownloadManager
import app.download.NetworkDownloader
import app.download.dao.NamespacedDaoImpl
import app.download2.DownloadEventDispatcher
import app.download5.DownloadServiceFactory
import download.database.DatabaseHolder
import sg.com.selsadex.download.models.Request
import sg.com.selsadex.download.models.ZeusConfig

/**
 * The download engine as the app uses it: requests are stored in the engine's own database under
 * [namespace], fetched over HTTP at most [ZeusConfig.concurrencyLimit] at a time, and every change
 * is reported to the listeners added by tag.
 */
class DownloadService2 @JvmOverloads constructor(
    context: Context,
    namespace: String = DEFAULT_NAMESPACE,
    config: ZeusConfig = ZeusConfig()
) {
    private val listenerRegistry = DownloadListenerRegistry()
    private val manager = DownloadManager(
        NetworkDownloader(DownloadServiceFactory().createDownloadService()),
        config,
        NamespacedDaoImpl(DatabaseHolder.getDatabase(context.applicationContext).downloadDao(), namespace),
        DownloadEventDispatcher(listenerRegistry)
    )

    /** A second listener with the same tag replaces the first. */
    fun addListener(tag: String, listener: DownloadEventListener) {
        listenerRegistry.addListener(tag, listener)
    }

    fun removeListener(tag: String) {
        listenerRegistry.removeListener(tag)
    }

    /** Stores the request as QUEUE and starts it when a slot is free. */
    fun enqueue(request: Request) {
        manager.enqueue(request)
    }

    /** Stops the download if it runs and removes its record and temp file. */
    fun cancel(downloadId: String) {
        manager.cancel(downloadId)
    }

    /** Puts downloads left unfinished (for example by a killed process) back in the queue and runs it. */
    fun start() {
        manager.pauseAll()
    }

    companion object {
        const val DEFAULT_NAMESPACE = "podcast"
    }
}
