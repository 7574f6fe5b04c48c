/*
 * Builds a sheet whose view is made and driven by a TrackTabsController. onCreateView inflates the
 * controller's layout, attaches the controller with a StationSelectionHandler for this fragment,
 * and starts passing the view model's TrackTabsController.State values to render. onDestroyView
 * releases the controller and removes the observer, so each created view has a matching teardown.
 * Navigation puts the id of the station to preselect into the arguments bundle.
 */
package net.selsadex.fm92.view.fragments.starwars.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.pager.StationSelectionHandler
import app.podcast.util2.ViewIds
import app.settings.BaseSheetFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that shows the stations as tabs of a ViewPager.
 */
class TrackFragment : BaseSheetFragment() {

    private val presenter: TrackTabsController by inject()

    private val viewModel: TrackViewModel by viewModel {
        // If the bundle has no value under the key, "1" is used; if there are no arguments at all,
        // the parameter is null.
        parametersOf(arguments?.getString(KEY_PRESELECT_STATION_TRACK_ID, "1"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attach runs inside apply, after inflateView has stored the binding; before that, the
        // controller's attach would do nothing.
        return presenter.inflateView(inflater, container).apply {
            presenter.attach(this@TrackFragment, StationSelectionHandler(this@TrackFragment))
            observeState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
        stopObserving()
    }

    private fun observeState() {
        viewModel.observe(viewLifecycleOwner, stateObserver)
    }

    private fun stopObserving() {
        viewModel.removeObserver(stateObserver)
    }

    /**
     * This is one instance created with the fragment, so observe and removeObserver receive the
     * same object; removal depends on that.
     */
    private val stateObserver = Observer<TrackTabsController.State> {
        presenter.render(it)
    }

    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController, stationId: String) = navigateToTrack(navController, stationId)


        private const val KEY_PRESELECT_STATION_TRACK_ID: String = "track.preselect_stationId"

        fun navigateToTrack(navController: NavController, stationId: String) {
            navController.navigate(ViewIds.trackFragment, Bundle().apply {
                putString(KEY_PRESELECT_STATION_TRACK_ID, stationId)
            }, createConfig())
        }
    }
}
