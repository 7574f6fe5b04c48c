/*
 * Holds at most one MediaBrowserCompat. startBilling makes and connects one only when none is
 * held, and release disconnects it and clears the field so a later startBilling connects anew.
 * connectionCallback writes each connection event into a LiveData that observePurchase exposes to
 * a lifecycle owner. connect is a no-op until the browser reports itself connected, so calling it
 * before State.Connected arrives does nothing.
 */
package app.radio.media

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.settings.BaseViewModel
import net.selsadex.fm92.auto.MediaService

/**
 * The main screen's connection to the playback service (MediaService, a MediaBrowserService):
 * startBilling connects, and once [State.Connected] is posted, connect hands the activity a
 * MediaController with the screen's callback; removeObserver takes the callback off and release
 * disconnects. MainActivity does these in onResume/onDestroy.
 */
class PurchaseViewModel : BaseViewModel() {

    sealed class State {
        object Connected : State()
        object Suspended : State()
        object Failed : State()
    }

    private val state = MutableLiveData<State>()
    private var browser: MediaBrowserCompat? = null

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            state.value = State.Connected
        }

        override fun onConnectionSuspended() {
            state.value = State.Suspended
        }

        override fun onConnectionFailed() {
            state.value = State.Failed
        }
    }

    fun observePurchase(owner: LifecycleOwner, onChange: (State) -> Unit) {
        // Each call adds one more observer, which LiveData removes when the owner is destroyed.
        state.observe(owner) { onChange(it) }
    }

    fun startBilling(context: Context) {
        if (browser != null) return
        browser = MediaBrowserCompat(
            context, ComponentName(context, MediaService::class.java), connectionCallback, null
        ).also { it.connect() }
    }

    fun connect(activity: Activity, callback: MediaControllerCompat.Callback) {
        // Returns when no browser is held or when it is not connected yet.
        val connected = browser?.takeIf { it.isConnected } ?: return
        val controller = MediaControllerCompat(activity, connected.sessionToken)
        // Setting the controller on the activity is what lets removeObserver find it later through
        // getMediaController.
        MediaControllerCompat.setMediaController(activity, controller)
        controller.registerCallback(callback)
    }

    fun removeObserver(activity: Activity, callback: MediaControllerCompat.Callback) {
        MediaControllerCompat.getMediaController(activity)?.unregisterCallback(callback)
    }

    fun release() {
        browser?.disconnect()
        // Clearing the field lets startBilling build a fresh browser.
        browser = null
    }
}
