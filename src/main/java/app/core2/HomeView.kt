package app.core2

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.settings.BaseActivity
import base.BaseFragment
import app.station.presenter.BiometricEvents
import ui.dialog.StateDialogDisplay
import app.content.state.ContentEventHandler
import ui2.ViewInflater
import app.mitezo.PlaybackEvents

/**
 * Implementations must also satisfy the inflater, playback, biometric and content event contracts.
 */
interface HomeView : ViewInflater, PlaybackEvents, BiometricEvents, ContentEventHandler {

    /**
     * As a fun interface it can be passed as a lambda. The container may be null.
     */
    fun interface AdContainerCallback {
        fun attachToGroup(container: ViewGroup?)
    }

    /**
     * Hidden carries no listener. Every visible state carries the click listener for its button.
     */
    sealed class ActionButtonState {
        class PrimaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
        object HiddenButtonState : ActionButtonState()
        class SecondaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
        class TertiaryButtonState(val listener: View.OnClickListener) : ActionButtonState()
    }

    /**
     * Both states carry the same version strings and dialog listener, and only the subtype tells a
     * required update from an optional one.
     */
    sealed class UpdateState {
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

    fun setActionButtonState(state: ActionButtonState)

    fun setUpdateState(state: UpdateState)

    fun showVersion(version: String)

    fun showUpdateDialog(fragmentManager: FragmentManager): Boolean

    fun dismissDialog()

    fun attachAd(activity: BaseActivity, container: StateDialogDisplay?)

    fun showAction(fragment: BaseFragment)

    fun showError(error: Throwable?)
}
