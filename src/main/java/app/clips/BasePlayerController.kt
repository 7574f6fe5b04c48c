/*
 * Drives the collapsed and expanded player views from PlayerState values. A subclass supplies the
 * host context and both views. handleState stores any PlayerData a state carries through
 * updateData, which binds it to both views, then switches both views to the loading, pause or play
 * look. Failed goes to showError instead. Every view call is null-safe, so a view that is not
 * there is skipped.
 */
package app.clips

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.content.state.ContentEventHandler
import app.core.LocaleManager
import app.podcast.util2.AppResourceIds
import app.scroll.SilentException
import app.station.presenter.BiometricEvents
import app.mitezo.PlaybackEvents
import app.view.base.ViewHost
import net.selsadex.fm92.view.fragments.player.collapsed.CollapsedPlayerView
import net.selsadex.fm92.view.fragments.player.expanded.PlayerControlsView

abstract class BasePlayerController : ViewHost, ContentEventHandler,
    BiometricEvents, PlaybackEvents {

    /**
     * Every state except Failed can carry PlayerData; a null payload leaves the stored data and
     * the bound views as they were.
     */
    sealed class PlayerState {
        class Stopped(val data: PlayerData? = null) : PlayerState()
        class Failed(val ex: Throwable) : PlayerState()
        class Updated(val data: PlayerData?) : PlayerState()
        class Paused(val data: PlayerData? = null) : PlayerState()
        class Playing(val data: PlayerData? = null) : PlayerState()
    }

    sealed class VisibilityState() {
        class Shown(val visible: Boolean) : VisibilityState()
        object Hidden : VisibilityState()
    }

    private var fragmentManager: FragmentManager? = null
    /**
     * Holds the last value passed to updateData and starts as an all-default PlayerData.
     */
    private var data: PlayerData = PlayerData()

    abstract fun bindPlayer()

    protected abstract fun getHostContext(): Context?

    protected abstract fun getExpandedView(): PlayerControlsView?

    protected abstract fun createCollapsedView(): CollapsedPlayerView?

    private fun pauseUi() {
        // Paused shows the play control so the user can resume; playUi below does the reverse.
        createCollapsedView()?.showPlay()
        getExpandedView()?.showPlayButton()
    }

    private fun playUi() {
        createCollapsedView()?.showPause()
        getExpandedView()?.showPauseButton()
    }

    private fun stopUi() {
        // Stopped is shown as loading on both views, not as a play control.
        createCollapsedView()?.showLoading()
        getExpandedView()?.showLoading()
    }

    /**
     * Data is bound before the controls change, so the views show the new item first; Updated only
     * rebinds and yields Unit when it has no data.
     */
    fun handleState(state: PlayerState) = when (state) {
        is PlayerState.Stopped -> {
            state.data?.let(this::updateData); stopUi()
        }

        is PlayerState.Updated -> state.data?.let(this::updateData) ?: Unit
        is PlayerState.Playing -> {
            state.data?.let(this::updateData); playUi()
        }

        is PlayerState.Paused -> {
            state.data?.let(this::updateData); pauseUi()
        }

        is PlayerState.Failed -> showError(state.ex)
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * A SilentException shows nothing. Any other error shows a short toast with its message, or
     * the generic error string when the message is null or blank. Nothing shows when there is no
     * host context.
     */
    open fun showError(ex: Throwable) {
        getHostContext()?.apply {
            if (ex !is SilentException) {
                val defaultMessage = LocaleManager.getString(AppResourceIds.genericError)
                val message = if (ex.message.isNullOrBlank()) defaultMessage else ex.message
                    ?: defaultMessage
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both views get the same listener; a view that is null at this moment does not get it.
     */
    fun setListener(listener: ClipsPlaylistCallbacks) {
        createCollapsedView()?.setListener(listener)
        getExpandedView()?.setListener(listener)
    }

    fun updateData(data: PlayerData) {
        this.data = data
        createCollapsedView()?.bind(data)
        getExpandedView()?.bindData(data)
    }
}
