/*
 * Hosts download work in a lifecycle-aware service that is both bound and started. onCreate builds
 * a DownloadViewModel from the injected downloader and queue, and each start command hands its
 * intent to that view model. Binding only exposes the service instance, and removing the app's
 * task stops the service.
 */
package net.selsadex.fm92.download.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import app.download4.DownloadViewModel
import org.koin.android.ext.android.inject
import podcast2.DownloadQueue
import podcast2.PodcastDownloader

class DownloadService : LifecycleService() {

    private val repository: PodcastDownloader by inject<PodcastDownloader>()
    private val manager: DownloadQueue by inject<DownloadQueue>()

    /**
     * Android calls onCreate before onStartCommand, so viewModel is set before handleIntent can
     * use it.
     */
    private lateinit var viewModel: DownloadViewModel


    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return DownloadBinder()
    }

    /**
     * Returning false means onRebind is not called when clients bind again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        return false
    }

    /**
     * Clients cast the returned IBinder to this type and call getService to reach the running
     * instance.
     */
    inner class DownloadBinder() : Binder() {
        fun getService(): DownloadService = this@DownloadService
    }

    override fun onCreate() {
        super.onCreate()
        viewModel = DownloadViewModel(
            this,
            repository,
            manager
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // After a START_STICKY restart the intent can be null, and then nothing is forwarded.
        intent?.let {
            viewModel.handleIntent(
                this@DownloadService,
                it
            )
        }
        // Asks the system to recreate the service if it is killed, which can lead to the null
        // intent handled above.
        return START_STICKY
    }

    /**
     * stopForeground(true) also removes the notification before the service stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        stopForeground(true)
        stopSelf()
    }

}
