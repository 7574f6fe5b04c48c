/*
 * Hosts an account screen built with Compose inside a sheet fragment and connects it to several
 * view models. On view creation it builds a PodcastActions handler, registers observers that feed
 * data from the other view models into screensViewModel and accountViewModel, and then passes the
 * handler to AccountScreen. Observer objects are kept in fields so onDestroyView can unregister
 * the same instances. accountViewModel and screensViewModel use Koin's viewModel(), which scopes
 * them to this fragment, while the rest use sharedViewModel(), which scopes them to the host
 * activity.
 */
package net.selsadex.fm92.view.fragments.accounts

import app.accounts.AccountScreen
import app.accounts.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.content.state.PodcastViewModel
import app.core2.LibraryViewModel
import app.core2.PodcastQueueViewModel
import app.core2.RadioViewModel
import kotlinx.coroutines.launch
import landing.LandingStateObserver
import app.login6.LoginViewModel
import app.ui.observer.ActionObserver
import app.ui.observer.LandingActionObserver
import app.ui.observer.StateObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.podcast.listener.PodcastActions
import app.podcast.listener.PodcastListener
import app.account.ui.ScreensViewModel
import app.settings.BaseSheetFragment
import app.station.presenter.ShowViewModel
import app.mitezo.MiteZoViewModel

class AccountsFragment : BaseSheetFragment() {
    private val accountViewModel: AccountViewModel by viewModel()
    private val loginViewModel: LoginViewModel by sharedViewModel()
    private val screensViewModel: ScreensViewModel by viewModel()
    private val radioViewModel: RadioViewModel by sharedViewModel()
    private val queueViewModel: PodcastQueueViewModel by sharedViewModel()
    private val libraryViewModel: LibraryViewModel by sharedViewModel()
    private val podcastViewModel: PodcastViewModel by sharedViewModel()
    private val miteZoViewModel: MiteZoViewModel by sharedViewModel()
    private val showViewModel: ShowViewModel by sharedViewModel()
    /**
     * These observer fields are nullable so removeObservers can tell which ones were registered;
     * observeViewModels sets each one, and removal sets it back to null.
     */
    private var landingObserver: LandingStateObserver? = null
    private var actionObserver: ActionObserver? = null
    private var landingActionObserver: LandingActionObserver? = null
    private var stateObserver: StateObserver? = null

    // Replaced by the real handler once the view is created.
    private var podcastListener: PodcastListener = DefaultAccountsListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This handler must be assigned before observeViewModels runs, because ActionObserver is
        // built from the current podcastListener; in the other order ActionObserver would get the
        // no-op DefaultAccountsListener.
        podcastListener = PodcastActions(
            this,
            accountViewModel,
            loginViewModel,
            radioViewModel,
            queueViewModel,
            podcastViewModel,
            miteZoViewModel,
            showViewModel,
            screensViewModel
        )
        observeViewModels()
        // AccountScreen gets the PodcastActions handler, because podcastListener has already been
        // replaced by the time this content is composed.
        return ComposeView(requireContext()).apply {
            setContent {
                AccountScreen(
                    podcastListener = podcastListener
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering the stored instances here leaves the fields null, so a later onCreateView
        // registers fresh observers instead of adding duplicates.
        removeObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so returning to this screen from
        // elsewhere also calls refreshState.
        loginViewModel.refreshState()
    }

    private fun observeViewModels() {
        showViewModel.observeFavorites(viewLifecycleOwner) { screensViewModel.updateFavorites(it) }
        landingObserver = LandingStateObserver(screensViewModel)
        // The !! cannot fail because the field was assigned on the line before; the same holds for
        // each later observer registration.
        queueViewModel.observeQueue(viewLifecycleOwner, landingObserver!!)
        podcastViewModel.observeNewest(viewLifecycleOwner) { screensViewModel.updateNewest(it) }
        podcastViewModel.observeQueued(viewLifecycleOwner) { screensViewModel.updateQueued(it) }
        podcastViewModel.observeRecent(viewLifecycleOwner) { screensViewModel.updateLastPlayed(it) }
        // The collector runs in the view lifecycle's scope and is cancelled along with it; only
        // true emissions do anything, pushing the queue's current item into screensViewModel, and
        // false is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            screensViewModel.getVisibleFlow().collect {
                if (it) {
                    screensViewModel.onItemChanged(queueViewModel.currentItem)
                }
            }
        }
        actionObserver = ActionObserver(screensViewModel, podcastListener)
        miteZoViewModel.observe(viewLifecycleOwner, actionObserver!!)
        miteZoViewModel.observeAllTracks(viewLifecycleOwner)
        landingActionObserver = LandingActionObserver(screensViewModel)
        libraryViewModel.observeRefreshState(viewLifecycleOwner, landingActionObserver!!)
        stateObserver = StateObserver(accountViewModel)
        loginViewModel.observe(viewLifecycleOwner, stateObserver!!)
    }

    private fun removeObservers() {
        if (landingObserver != null) {
            queueViewModel.removeObserver(landingObserver!!)
            landingObserver = null
        }
        if (actionObserver != null) {
            miteZoViewModel.removeObserver(actionObserver!!)
            actionObserver = null
        }
        if (landingActionObserver != null) {
            libraryViewModel.removeRefreshObserver(landingActionObserver!!)
            landingActionObserver = null
        }
        if (stateObserver != null) {
            loginViewModel.removeObserver(stateObserver!!)
            stateObserver = null
        }
    }
}
