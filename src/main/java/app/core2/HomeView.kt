/*
 * Defines the home screen's view contract and funnels four inherited event interfaces into it.
 * Default methods forward each inherited entry point to one of this interface's own methods, so an
 * implementer writes only the `createView`/`handle…` methods and the other members. `UpdateState`
 * gives callers a single place to read the version pair and listener, whichever of its two
 * variants arrived.
 */
package app.core2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.settings.BaseActivity
import app.settings.BaseSheetFragment
import app.station.presenter.BiometricEvents
import ui.dialog.StateDialogDisplay
import app.content.state.ContentEventHandler
import ui2.ViewInflater
import app.mitezo.PlaybackEvents

interface HomeView : ViewInflater, PlaybackEvents, BiometricEvents, ContentEventHandler {

    /**
     * Declared as a `fun interface`, so callers can pass a lambda; the container it receives may
     * be null, and the implementation must handle that.
     */
    fun interface AdContainerCallback {
        fun attachToGroup(container: ViewGroup?)
    }

    /**
     * Three of the variants carry the click listener to install on the button, and
     * `HiddenButtonState` carries none because there is nothing to click.
     */
    sealed class ActionButtonState {
        class PrimaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
        object HiddenButtonState : ActionButtonState()
        class SecondaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
        class TertiaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
    }

    /**
     * Both variants hold the same three values, and the getters below read them with exhaustive
     * `when` expressions. A new subclass stops these getters compiling until each one handles it.
     */
    sealed class UpdateState {
        /** The names the update dialog's caller reads: current version, latest version, listener. */
        val title: String
            get() = when (this) {
                is UpdateRequiredState -> currentVersion
                is UpdateAvailableState -> currentVersion
            }
        val message: String
            get() = when (this) {
                is UpdateRequiredState -> latestVersion
                is UpdateAvailableState -> latestVersion
            }
        val listener: UpdateDialog.Listener
            get() = when (this) {
                is UpdateRequiredState -> clickListener
                is UpdateAvailableState -> clickListener
            }

        class UpdateRequiredState(
            val currentVersion: String,
            val latestVersion: String,
            val clickListener: UpdateDialog.Listener
        ) : UpdateState()
        class UpdateAvailableState(
            val currentVersion: String,
            val latestVersion: String,
            val clickListener: UpdateDialog.Listener
        ) : UpdateState()
    }

    fun setAdContainerCallback(callback: AdContainerCallback)

    /** The observers' name for setAdContainerCallback. */
    fun attachToGroup(callback: AdContainerCallback) = setAdContainerCallback(callback)

    fun setActionButtonState(state: ActionButtonState)

    fun setUpdateState(state: UpdateState)

    fun showVersion(version: String)

    fun showUpdateDialog(fragmentManager: FragmentManager): Boolean

    fun dismissDialog()

    fun attachAd(activity: BaseActivity, container: StateDialogDisplay?)

    fun showAction(fragment: BaseSheetFragment)

    fun showError(error: Throwable?)

    /** Builds the main layout; null when it could not be inflated. */
    fun createView(inflater: LayoutInflater): View?

    override fun inflate(inflater: LayoutInflater): View? = createView(inflater)

    /** Drops the views; later calls do nothing until the next inflate. */
    override fun release() = dismissDialog()

    /** Sets the bottom navigation's tab titles in the current language. */
    fun updateMenuTitles()

    /** Called when the screen resumes (and when a station is picked): the tab titles are set again. */
    fun resume() = updateMenuTitles()

    fun showUpdateState(state: UpdateState)

    fun handlePlaybackEvent(state: PlaybackEvents.PlaybackEvent)

    /**
     * This and the two forwards below route each inherited event method to the matching `handle…`
     * method, so the handler is the one place to change behaviour.
     */
    override fun send(event: PlaybackEvents.PlaybackEvent) = handlePlaybackEvent(event)

    fun handleContentAction(state: ContentEventHandler.Action)

    override fun dispatch(action: ContentEventHandler.Action) = handleContentAction(action)

    fun handleBiometricState(state: BiometricEvents.BiometricState)

    override fun render(state: BiometricEvents.BiometricState) = handleBiometricState(state)
}
