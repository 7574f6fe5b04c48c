/*
 * Shows one station's tracks as a Compose screen inside a sheet fragment. The station ID travels
 * in the arguments bundle written by newInstance and becomes the parameter of a fragment-scoped
 * StationTracksViewModel. Each time a view is created, a TrackStateObserver wrapping that model is
 * registered on the activity-scoped MiteZoViewModel for the view's lifecycle, and onDestroyView
 * removes it again. The Compose tree gets a TrackActionsImpl holding the fragment, both view
 * models and the injected ErrorDialogDisplay.
 */
package app.starwars.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import ui.dialog.ErrorDialogDisplay
import app.settings.BaseSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.TrackStateObserver
import theme.AppTheme
import app.mitezo.MiteZoViewModel
import app.track.action.TrackActionsImpl

class StarWarsFragment : BaseSheetFragment() {


    /**
     * The key must match the one newInstance writes; when the bundle has no value under it, "1" is
     * passed instead.
     */
    private val stationState by viewModel<StationTracksViewModel> {
        // Add the station ID as parameter to ViewModel, default "1"
        parametersOf(arguments?.getString("track.stationID", "1"))
    }
    /**
     * Keeps the observer from the latest observeStation so unobserveStation removes that same
     * instance; it is null before the first view exists.
     */
    private var observer: TrackStateObserver? = null

    private val stationViewModel by activityViewModel<MiteZoViewModel>()

    // Registered for the view's lifecycle, removed again in onDestroyView
    private fun observeStation() {
        val stateObserver = TrackStateObserver(
            stationState
        )
        observer = stateObserver
        stationViewModel.observe(
            viewLifecycleOwner,
            stateObserver
        )
    }
    private fun unobserveStation() {
        stationViewModel.removeObserver(
            observer ?: return
        )
    }

    /**
     * Lazy, and resolved with the host activity on first use, which happens when the content below
     * is composed.
     */
    private val playbackService: ErrorDialogDisplay by inject { parametersOf(requireActivity()) }

    // -- LIFECYCLE --
    // used for compose so override this function
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeStation()
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    StarWarRoute(modifier = Modifier.fillMaxSize(), listener = TrackActionsImpl(
                        this@StarWarsFragment, stationState, stationViewModel, playbackService))
                }
            }
        }
        return composeView
    }
    override fun onDestroyView() {
        super.onDestroyView()
        unobserveStation()
    }

    companion object factory {
        fun newInstance(stationId: String): StarWarsFragment {
            val fragment = StarWarsFragment()
            val bundle = Bundle()
            bundle.putString("track.stationID", stationId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
