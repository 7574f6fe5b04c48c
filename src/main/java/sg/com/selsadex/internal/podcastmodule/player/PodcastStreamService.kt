/*
 * Android service, both started and bound, that hands podcast playback to a PodcastPlayerViewModel
 * built in onCreate and keeps the notification in step with the stream. A client binds, gets the
 * instance through LocalBinder, then calls setNotificationProperties and attachPlayer. Each stream
 * info the view model publishes is sent back to it with the stored notification properties. Start
 * intents also go to the view model, and teardown ends the whole process.
 */
package sg.com.selsadex.internal.podcastmodule.player

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import app.util.context.ContextHolder
import kotlin.system.exitProcess
import app.podcast.service.PodcastPlayerViewModel
import app.podcast.player.ServiceListener
import app.podcast.player.PodcastPlayer as StreamPlayer
import sg.com.selsadex.internal.podcastmodule.model.NotificationProperties
import sg.com.selsadex.internal.podcastmodule.model.PodcastStreamInfo

class PodcastStreamService : LifecycleService() {
    private var notificationProperties: NotificationProperties? = null

    /**
     * Notification updates are skipped until this has been called.
     */
    fun setNotificationProperties(notificationProperties: NotificationProperties){
        this.notificationProperties = notificationProperties
    }

    /**
     * Needs onCreate to have run first, because viewModel is lateinit and is only assigned there.
     */
    fun attachPlayer(player: StreamPlayer, serviceListener: ServiceListener?) {
        viewModel.attachPlayer(this@PodcastStreamService, player, serviceListener)
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return LocalBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, as on a sticky restart, is ignored, and START_STICKY asks the system to
        // recreate the service after it is killed.
        intent?.let { viewModel.onServiceIntent(this, it)  }
        return START_STICKY
    }

    inner class LocalBinder : Binder() {
        // Returns the bound service instance
        fun getService(): PodcastStreamService {
            return this@PodcastStreamService
        }
    }

    override fun onDestroy() {
        // The foreground notification is removed before the view model is released, and
        // exitProcess(0) after super ends the whole app process.
        stopForeground(STOP_FOREGROUND_REMOVE)
        notificationProperties = null
        viewModel.release()
        viewModel.streamInfo.removeObserver(streamInfoObserver)
        super.onDestroy()
        exitProcess(0)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app away stops the service, which leads to onDestroy and so to the process
        // exit.
        stopSelf()
    }

    /**
     * Returning false means onRebind is not called when clients bind again.
     */
    override fun onUnbind(intent: Intent?): Boolean = false

    private var notificationHelper: ContextHolder? = null

    /**
     * Drops null info and any update that arrives before setNotificationProperties.
     */
    private val streamInfoObserver =
            Observer<PodcastStreamInfo> { streamInfo: PodcastStreamInfo? ->
                streamInfo?.let {
                    notificationProperties?.let { notificationProperties ->
                        viewModel.updateNotification(this@PodcastStreamService, notificationProperties, streamInfo)
                    }
                }
            }

    private lateinit var viewModel: PodcastPlayerViewModel

    override fun onCreate() {
        super.onCreate()

        this.notificationHelper = ContextHolder(this)

        val application = application
        this.viewModel = PodcastPlayerViewModel(application)
        // The observer is tied to this service's lifecycle, so it only gets updates while the
        // service is active.
        this.viewModel.streamInfo.observe(this, streamInfoObserver)
    }

}
