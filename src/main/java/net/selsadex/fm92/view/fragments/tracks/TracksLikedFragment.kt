/*
 * Shows liked tracks as a Compose screen inside a sheet. onCreateView refreshes
 * ScreenNavigator.Home and builds a TracksLikedController from this fragment, the activity-shared
 * MiteZoViewModel and an ErrorDialogDisplay. It gives that controller to TracksLikedScreen and to
 * an ActionObserver that watches the shared view model. The listener must be replaced before
 * startObserving runs, or the observer would hold the empty default. onDestroyView removes the
 * observer.
 */
package net.selsadex.fm92.view.fragments.tracks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.core2.ScreenNavigator
import app.likes.TracksLikedController
import app.likes.TracksLikedListener
import app.podcast.util2.ViewIds
import app.settings.BaseSheetFragment
import app.station.binding.ActionObserver
import app.mitezo.MiteZoViewModel
import ui.dialog.ErrorDialogDisplay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracks.TracksLikedScreen
import tracks.TracksLikedViewModel
import ui.theme.StationScreen

class TracksLikedFragment : BaseSheetFragment() {

    private val viewModel: TracksLikedViewModel by viewModel()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val playlistViewModel: MiteZoViewModel by sharedViewModel()
    /**
     * Resolved lazily with the hosting activity as its parameter; the first access is in
     * onCreateView, when an activity is attached for requireActivity.
     */
    private val tracksRepository: ErrorDialogDisplay by inject {
        parametersOf(requireActivity())
    }

    /**
     * An empty object that stands in until onCreateView replaces it; it compiles only if every
     * TracksLikedListener member has a default body.
     */
    private var listener: TracksLikedListener = object : TracksLikedListener {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ScreenNavigator.Home.refresh()
        listener = TracksLikedController(this, playlistViewModel, tracksRepository)
        startObserving()
        return ComposeView(requireContext()).apply {
            setContent {
                StationScreen {
                    TracksLikedScreen(listener)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopObserving()
    }

    private fun startObserving() {
        playlistViewModel.observeTracks(viewLifecycleOwner)
        // The observer is kept in a field so stopObserving can remove that same instance.
        adapter = ActionObserver(viewModel, listener)
        playlistViewModel.observe(viewLifecycleOwner, adapter!!)
    }

    private fun stopObserving() {
        adapter?.let {
            playlistViewModel.removeObserver(it)
        }
        adapter = null
    }

    /**
     * Set only between startObserving and stopObserving; null at other times.
     */
    private var adapter: ActionObserver? = null

    companion object {
        // The name callers use for this navigation.
        fun navigate(navController: NavController) = navigateToLikes(navController)


        fun navigateToLikes(navController: NavController) {
            navController.navigate(ViewIds.tracksLikedFragment, null, createConfig())
        }
    }
}
