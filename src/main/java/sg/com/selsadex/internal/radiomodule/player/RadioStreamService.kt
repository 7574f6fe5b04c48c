/*
 * Wraps a RadioViewModel in a service that can be both started and bound. onCreate builds the view
 * model and starts observing, passing the service itself. Start intents are forwarded to the view
 * model. Bound clients get the instance through LocalBinder and call the register and set methods,
 * which pass straight through to the view model.
 */
package sg.com.selsadex.internal.radiomodule.player

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import app.radio2.RadioViewModel
import radio.model.PlaybackEventListener
import sg.com.selsadex.internal.radiomodule.model.NotificationProperties

class RadioStreamService : LifecycleService() {

    /**
     * Assigned only in onCreate, so the register and set methods must not be called before
     * onCreate runs.
     */
    private lateinit var viewModel: RadioViewModel


    fun registerCallback(callback: Function3<String, String, String, String>) {
        viewModel.setTitleFormatter(callback)
    }

    fun registerListener(listener: PlaybackEventListener) {
        viewModel.setPlaybackListener(listener)
    }

    fun setNotificationProperties(notificationProperties: NotificationProperties) {
        viewModel.setNotificationProperties(notificationProperties)
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
        viewModel= RadioViewModel(application)
        viewModel.startObserving(this)

    }

    override fun onDestroy() {
        // Removes the notification first, then detaches the provider and listener and stops
        // observing, all before super tears down the lifecycle.
        stopForeground(STOP_FOREGROUND_REMOVE)
        viewModel.clearProvider()
        viewModel.clearListener()
        viewModel.stopObserving()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // A sticky restart can deliver a null intent, so only real intents reach the view model.
        intent?.let { viewModel.handleIntent(this, it) }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

  inner  class LocalBinder : Binder() {
        fun getService(): RadioStreamService {
            return this@RadioStreamService
        }
    }
}
