/*
 * Shows a bottom sheet with one radio station's details; its arguments carry the station and an
 * optional show id under fixed keys written by the companion before navigating. When the view is
 * created, the injected RadioView inflates the layout and is bound to a controller built from the
 * activity-scoped view models. Observers then feed network, selection, playback, track and sign-in
 * state into the fragment-scoped RadioListingViewModel. The station loads in onStart and again
 * whenever the selected station changes; onStop releases the listing view model and onDestroyView
 * removes the two observers the view registered.
 */
package net.selsadex.fm92.view.fragments.radiodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import app.core2.HomeViewModel
import app.core2.PodcastQueueViewModel
import app.core2.RadioViewModel
import app.core2.ScreenNavigator
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.mode2.NetworkStateViewModel
import app.radio.listing.RadioActionObserver
import app.radio.listing.RadioListingPresenter
import app.radio.listing2.RadioListingViewModel
import app.radio.ui.RadioView
import app.settings.BaseSheetFragment
import app.state2.CastPlaybackViewModel
import app.station.presenter.ShowViewModel
import net.selsadex.fm92.R
import net.selsadex.fm92.model.StationModel
import net.selsadex.fm92.view.fragments.radio.RadioState
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.dialog.ErrorDialogDisplay
import ui.dialog.ErrorDialogPresenter
import ui.main.MainScreenController
import app.content.ShowDataResponse
import app.content.TrackData
import sg.com.selsadex.internal.radiomodule.model.PlaybackState

class RadioDetailFragment : BaseSheetFragment() {

	/**
	 * Resolved once, on first use, from this fragment's Koin scope.
	 */
	@OptIn(org.koin.core.annotation.KoinInternalApi::class)
	private val playerController: RadioView by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
	private val stationViewModel: RadioViewModel by activityViewModel()
	private val favouritesViewModel: PodcastQueueViewModel by activityViewModel()
	private val showViewModel: HomeViewModel by activityViewModel()
	private val subscriptionViewModel: CastPlaybackViewModel by activityViewModel()
	private val downloadViewModel: LoginViewModel by activityViewModel()
	private val playlistViewModel: ShowViewModel by activityViewModel()
	private val ratingViewModel: NetworkStateViewModel by activityViewModel()
	/**
	 * Only this view model is scoped to the fragment; the others are shared with the activity.
	 */
	private val radioViewModel: RadioListingViewModel by viewModel()
	/**
	 * Resolved with the host activity as a parameter, so it is first read in setupBottomSheet
	 * while the fragment is attached.
	 */
	private val settingsViewModel: ErrorDialogDisplay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get { parametersOf(requireActivity()) } }
	/**
	 * Both are null until observeViewModels runs and are kept so unregisterCallbacks can remove
	 * them.
	 */
	private var radioActionObserver: RadioActionObserver? = null
	private var radioListingPresenter: RadioListingPresenter? = null
	/**
	 * Read from the arguments on every access, and null when no station was passed.
	 */
	private val detailStation: StationModel? get() = arguments?.getParcelable("radiodetailfragment.station")

	companion object {
		// The name callers use for this navigation.
		fun open(navController: NavController, station: StationModel, showId: String?) = navigate(navController, station, showId)

		// With a null showId no key is written, so loadStation later reads null for it.
		fun navigate(navController: NavController, station: StationModel, showId: String? = null) {
			val args = Bundle()
			args.putParcelable("radiodetailfragment.station", station)
			showId?.let { showId -> args.putString("radiodetailfragment.showId", showId) }
			navController.navigate(
				R.id.radioDetailBottomSheetFragment2,
				args,
				createConfig()
			)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The view is inflated before binding and observing, and observers use viewLifecycleOwner
		// so they stop with this view.
		val view = playerController.inflateView(inflater, container)
		setupBottomSheet()
		observeViewModels()
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		playerController.hideProgress()
		// Observers are removed from the same view models they were added to in observeViewModels.
		unregisterCallbacks()
	}

	override fun onStart() {
		super.onStart()
		// The station is loaded each time the sheet starts, which pairs with the release in
		// onStop.
		arguments?.getParcelable<StationModel>("radiodetailfragment.station")
			?.let { station ->
				loadStation(station)
				ScreenNavigator.HomeNavigation.openRadioDetail(station)
			}
	}

	override fun onStop() {
		super.onStop()
		radioViewModel.release()
	}

	private fun unregisterCallbacks() {
		radioActionObserver?.let(radioViewModel::removeObserver)
		radioListingPresenter?.let(playlistViewModel::removeObserver)
	}

	private fun observeViewModels() {
		// Network changes are forwarded so the listing view model knows the connection state.
		ratingViewModel.observeNetworkState(viewLifecycleOwner) { state -> radioViewModel.setConnectionState(state) }
		// The detail shows the station it was opened for, and the selected one only without it. A
		// null station is ignored. Otherwise the player is reset before the station loads.
		stationViewModel.selectedStation.observe(viewLifecycleOwner) { selected ->
			(detailStation ?: selected)?.let { station ->
				radioViewModel.setSelectedStation(station)
				playerController.release()
				loadStation(station)
			}
		}
		// Both values are cast before forwarding, so a value of another type throws
		// ClassCastException.
		stationViewModel.observePlaybackState(viewLifecycleOwner) { state -> radioViewModel.setPlaybackState(state as PlaybackState) }
		stationViewModel.observeTrackDetails(viewLifecycleOwner) { data -> radioViewModel.setTrackData(data as TrackData) }
		// States without a current station are skipped, so the view keeps the last state it
		// showed.
		radioViewModel.observeStateChanges(viewLifecycleOwner) { response ->
			if (response.currentStation != null)
				playerController.showFilter(RadioState.DataState(response))
		}
		radioViewModel.observeShowData(viewLifecycleOwner) { response -> response?.let(showViewModel::setShowDataResponse) }
		// Both helpers share the player view and the listing view model but listen to different
		// view models.
		radioActionObserver = RadioActionObserver(playerController, radioViewModel).also { observer -> radioViewModel.observeEvents(viewLifecycleOwner, observer) }
		radioListingPresenter = RadioListingPresenter(playerController, radioViewModel).also { presenter -> playlistViewModel.observeActions(viewLifecycleOwner, presenter) }
		// Followed shows are observed only when signed in, for the detail's station (or the selected
		// one). Other states do nothing.
		downloadViewModel.observe(viewLifecycleOwner) { state ->
			when (state) {
				is ConsentState.LoggedIn -> (detailStation ?: stationViewModel.selectedStation.value)?.let { station ->
					playlistViewModel.observeStationFollow(station.id, viewLifecycleOwner) { programmes ->
						radioViewModel.publishFollowedShows(programmes as List<ShowDataResponse>)
					}
				}
				else     -> {
				}
			}
		}
	}

	private fun setupBottomSheet() {
		// The controller gets this fragment and seven of the view models, which the player view
		// uses after bind.
		val controller = MainScreenController(
			this,
			showViewModel,
			stationViewModel,
			radioViewModel,
			favouritesViewModel,
			subscriptionViewModel,
			settingsViewModel,
			playlistViewModel
		)
		playerController.bind(requireActivity(), controller, ErrorDialogPresenter(requireActivity(), downloadViewModel))
	}

	private fun loadStation(station: StationModel) {
		val showId = arguments?.getString("radiodetailfragment.showId")
		playerController.setStationName(station.data.name)
		// A pull to refresh repeats the load with true as the extra flag. For example, if the
		// sheet was opened with show id "abc", both calls pass "abc".
		playerController.setOnRefreshListener { radioViewModel.followStation(station, showId, true) }
		radioViewModel.followStation(station, showId)
	}
}
