/*
 * Fans download lifecycle events out to every listener in the registry. Each notification is
 * launched as its own coroutine on a scope built from the context the service locator supplies, so
 * callers return without waiting for listeners to run.
 */
package app.download2

import app.download.DownloadListenerRegistry
import app.download3.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sg.com.selsadex.download.domains.enums.STATE

class DownloadEventDispatcher(
    private val listenerManager: DownloadListenerRegistry,
    private val contextProvider: ServiceLocator = ServiceLocator()
) {
    private val scope = CoroutineScope(contextProvider.getSecondaryServices())

    fun notifyStarted(downloadId: String) {
        scope.launch {
            // The listeners map is read when the coroutine runs, not when notify was called, so a
            // listener added or removed in between is affected.
            listenerManager.listeners.forEach {
                it.value.onStart(downloadId)
            }
        }
    }

    fun notifyError(downloadId: String, throwable: Throwable) {
        scope.launch {
            listenerManager.listeners.forEach {
                it.value.onError(downloadId, throwable)
            }
        }
    }

    fun notifyProgress(downloadId: String, downloaded: Long, total: Long) {
        scope.launch {
            listenerManager.listeners.forEach {
                it.value.onDownloadProgress(downloadId, downloaded, total)
            }
        }
    }

    fun notifyStateChanged(downloadId: String, state: STATE) {
        scope.launch {
            listenerManager.listeners.forEach {
                it.value.onStateChanged(downloadId, state)
            }
        }
    }

}
