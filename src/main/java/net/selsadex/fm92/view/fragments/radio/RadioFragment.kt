package net.selsadex.fm92.view.fragments.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.MainPresenter
import app.core2.HomeViewModel
import app.core2.PodcastQueueViewModel
import app.core2.RadioViewModel
import app.devices.CastingViewModel
import app.mode2.NetworkStateViewModel
import app.radio.listing.RadioActionObserver
import app.radio.listing.RadioListingPresenter
import app.radio.listing2.RadioListingViewModel
import app.settings.BaseSheetFragment
import app.state2.CastPlaybackViewModel
import app.station.presenter.ShowViewModel
import sg.com.selsadex.internal.radiomodule.model.PlaybackState
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.dialog.ErrorDialogDisplay

/**
 * The home tab: the live station landing list (RadioFragment2 draws it). Listing events of the
 * RadioListingViewModel reach the list through RadioActionObserver; taps go to MainPresenter, which
 * plays stations and opens details; pull to refresh reloads the list.
 */
class RadioFragment : BaseSheetFragment() {

    private val listingViewModel: RadioListingViewModel by viewModel()
    private val radioViewModel: RadioViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by activityViewModel()
    private val podcastViewModel: PodcastQueueViewModel by activityViewModel()
    private val castPlaybackViewModel: CastPlaybackViewModel by activityViewModel()
    private val showViewModel: ShowViewModel by activityViewModel()
    private val castingViewModel: CastingViewModel by activityViewModel()
    private val networkViewModel: NetworkStateViewModel by activityViewModel()
    /**
     * Needs an attached activity for its parameter, so it is resolved on first use in onCreateView.
     */
    private val dialogHandler: ErrorDialogDisplay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get { parametersOf(requireActivity()) } }
    private val rootView = RadioFragment2()
    private var actionObserver: RadioActionObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = rootView.inflateView(inflater, container)
        val presenter = MainPresenter(
            this,
            homeViewModel,
            radioViewModel,
            podcastViewModel,
            castPlaybackViewModel,
            dialogHandler,
            showViewModel,
            castingViewModel
        )
        rootView.showPage(requireActivity(), presenter, dialogHandler)
        rootView.setRefreshListener { listingViewModel.refreshStations(true) }
        actionObserver = RadioActionObserver(rootView, listingViewModel).also { listingViewModel.observeEvents(viewLifecycleOwner, it) }
        listingViewModel.observeStateChanges(viewLifecycleOwner) { data -> rootView.showFilter(RadioState.DataState(data)) }
        // A follow or unfollow from the playing-now card reaches this tab's list, as in RadioPlayerFragment.
        showViewModel.observeActions(viewLifecycleOwner, RadioListingPresenter(rootView, listingViewModel))
        // The selected station's own home list (its show on air) is loaded as RadioPlayerFragment does.
        radioViewModel.selectedStation.observe(viewLifecycleOwner) { station ->
            station?.let { listingViewModel.setSelectedStation(it); listingViewModel.loadStationHome(it) }
            rootView.showFilter(RadioState.StationState(station))
        }
        networkViewModel.observeNetworkState(viewLifecycleOwner) { state -> listingViewModel.setConnectionState(state) }
        // A voice or media search (MainActivity.onNewIntent) plays the station whose name matches best.
        homeViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            listingViewModel.findStationByQuery(query)?.let { radioViewModel.playStation(requireContext(), it) }
        }
        radioViewModel.observePlaybackState(viewLifecycleOwner) { state -> (state as? PlaybackState)?.let { listingViewModel.setPlaybackState(it) } }
        listingViewModel.refreshStations()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionObserver?.let(listingViewModel::removeObserver)
        actionObserver = null
        rootView.hideProgress()
        rootView.release()
    }
}
