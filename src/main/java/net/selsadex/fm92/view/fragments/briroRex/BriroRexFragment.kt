/*
 * Shows a bottom sheet whose Compose screen lists shows for one station, or for the whole follow
 * list when no station is given. The companion's navigate stores the station id in the arguments,
 * and the view model factory and observeShows both read it back, with "invalid" as the shared
 * fallback that means no station. onCreateView starts observing shows before it builds the
 * ComposeView, so every list the data source emits reaches the screen's view model through
 * showLoaded.
 */
package net.selsadex.fm92.view.fragments.briroRex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import app.podcast.util2.ViewIds
import ui.dialog.ErrorDialogDisplay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core2.RadioViewModel
import app.content.ShowDataResponse as Show
import app.station.presenter.ShowViewModel
import brirorex.BriroRexScreen
import brirorex.BriroRexViewModel
import stationmenu.StationMenuPresenter
import theme.applyTheme

class BriroRexFragment : BaseSheetFragment() {
    companion object {
        fun navigate(
            navController: NavController,
            stationId: String = "invalid",
        ) {
            val bundle = Bundle().apply {
                // This key has to match the key read in the view model factory and in
                // observeShows, or the id is lost and the sheet falls back to the follow list.
                putString("KEY_STATION_ID", stationId)
            }
            navController.navigate(
                ViewIds.briroRex,
                bundle,
                BaseSheetFragment.createConfig()
            )
        }
    }

    /**
     * This view model is scoped to this fragment and built with the station id, while the two
     * below are shared with the activity.
     */
    private val followedViewModel by viewModel<BriroRexViewModel> {
        parametersOf(
            arguments?.getString("KEY_STATION_ID") ?: "invalid"
        )
    }

    private val showsViewModel by activityViewModel<RadioViewModel>()
    private val dataSource by activityViewModel<ShowViewModel>()
    private val stationService: ErrorDialogDisplay by inject {
        parametersOf(requireActivity())
    }

    private fun observeShows() {
        val stationId = arguments?.getString("KEY_STATION_ID") ?: "invalid"
        // Every list that is emitted goes to followedViewModel, whichever source is observed.
        val observer = Observer<List<Show>> { shows ->
            followedViewModel.showLoaded(shows)
        }
        // Without a specific station, the whole follow list is shown
        if (stationId == "invalid") {
            dataSource.observeFollowList(viewLifecycleOwner, observer)
        } else {
            dataSource.observeStation(stationId, viewLifecycleOwner, observer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observeShows()
        return ComposeView(requireContext()).apply {
            setContent {
                applyTheme {
                    // The presenter gets this fragment, all three view models and the error dialog
                    // display together.
                    BriroRexScreen(StationMenuPresenter(
                        this@BriroRexFragment,
                        followedViewModel,
                        showsViewModel,
                        dataSource,
                        stationService
                    ))
                }
            }
        }
    }
}
