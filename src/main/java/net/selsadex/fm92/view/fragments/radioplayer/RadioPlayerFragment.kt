/*
 * Hosts the radio player as a sheet by wiring activity-scoped view models to an injected presenter
 * through observer objects. In onCreateView, the presenter inflates the view and receives a
 * RadioFragmentPresenter as its listener. Observers are then attached to the view lifecycle, a
 * receiver for the stop action is registered, and the collapsed view and connection data are
 * loaded. onDestroyView removes the observers kept in fields and unregisters the receiver. Player
 * start and stop events are forwarded to the presenter.
 */
package net.selsadex.fm92.view.fragments.radioplayer

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.clips.ClipsActionReceiver
import app.content.TrackData
import app.core2.HomeViewModel
import app.core2.RadioViewModel
import app.home2.ConnectionViewModel
import app.home2.StopReceiver
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.player.listener.PlayerEventListener
import app.radio.listing.RadioListingPresenter
import app.radio.listing2.RadioListingViewModel
import app.radio.observers.RadioActionObserver
import app.radio.observers.RadioPlaybackObserver
import app.radio.observers.RadioStateObserver
import app.settings.BaseSheetFragment
import app.state2.CastPlaybackViewModel
import app.state2.Outcome
import app.station.presenter.ShowViewModel
import app.mitezo.ActionObserver
import app.mitezo.MiteZoViewModel
import app.ui.radio.RadioFragmentPresenter
import net.selsadex.fm92.model.StationModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.dialog.ErrorDialogDisplay

class RadioPlayerFragment : BaseSheetFragment(), PlayerEventListener {

    /**
     * This injection is lazy, but the listener fields below pass presenter to their constructors,
     * so it is resolved as soon as the fragment is constructed.
     */
    private val presenter: RadioPlayerFragment2 by inject()

    /**
     * These instances are scoped to the host activity and shared with its other fragments; only
     * connectionViewModel is scoped to this fragment.
     */
    private val optionsViewModel: HomeViewModel by activityViewModel()
    private val dataViewModel: RadioViewModel by activityViewModel()
    private val stationsViewModel: RadioListingViewModel by activityViewModel()
    private val volumeViewModel: MiteZoViewModel by activityViewModel()
    private val libraryViewModel: ShowViewModel by activityViewModel()
    private val stateViewModel: LoginViewModel by activityViewModel()
    private val sessionViewModel: CastPlaybackViewModel by activityViewModel()
    private val connectionViewModel: ConnectionViewModel by viewModel()

    /**
     * Resolved lazily with the activity as a parameter; requireActivity throws unless the fragment
     * is attached, and the first use is in setupPager during onCreateView.
     */
    private val playbackController: ErrorDialogDisplay by inject {
        parametersOf(requireActivity())
    }

    /**
     * The listeners are held in fields so that unobserveViewModels can pass the same instances to
     * the remove calls.
     */
    private val receiver = ClipsActionReceiver(presenter)
    private val stationListener = RadioPlaybackObserver(presenter)
    private val modelListener: Observer<TrackData> = Observer<TrackData> {
        onStationPicked(it)
    }
    private val volumeListener = ActionObserver(presenter)
    private val sessionListener: Observer<Outcome> = Observer<Outcome> {
        // The emitted Outcome is ignored; the casting flag is recomputed on each emission as the
        // negation of isPlaybackReady.
        presenter.setCasting(!sessionViewModel.isPlaybackReady())
    }

    /**
     * This is recreated for each view in observeViewModels and kept only so it can be removed
     * again in unobserveViewModels.
     */
    private var mediaBinding: RadioListingPresenter? = null

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(StopReceiver.IntentActions.getStopAction())

        // Only the stop action is filtered, and RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(
            requireContext(),
            receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun setupPager() {
        presenter.setListener(
            RadioFragmentPresenter(
                this,
                presenter,
                dataViewModel,
                stationsViewModel,
                volumeViewModel,
                libraryViewModel,
                optionsViewModel,
                sessionViewModel,
                playbackController,
                childFragmentManager
            )
        )
    }

    private fun observeViewModels() {
        // These are unchecked casts, so the observers' declared types are not verified at this
        // call.
        dataViewModel.observePlaybackState(viewLifecycleOwner, stationListener as Observer<Any?>)
        dataViewModel.observeTrackDetails(viewLifecycleOwner, modelListener as Observer<Any?>)
        stationsViewModel.observeStateChanges(
            viewLifecycleOwner,
            RadioStateObserver(presenter, stationsViewModel)
        )
        volumeViewModel.observe(viewLifecycleOwner, volumeListener)
        dataViewModel.selectedStation.observe(viewLifecycleOwner) { onModelChanged(it) }
        // This is a hard cast, so any emitted value that is not a ConsentState throws
        // ClassCastException.
        stateViewModel.observe(viewLifecycleOwner) { onStateChanged(it as ConsentState) }
        sessionViewModel.observePlaybackState(viewLifecycleOwner, sessionListener)
        connectionViewModel.observeActions(
            viewLifecycleOwner,
            RadioActionObserver(presenter)
        )
        val binding = RadioListingPresenter(presenter, stationsViewModel)
        mediaBinding = binding
        libraryViewModel.observeActions(viewLifecycleOwner, binding)
    }

    /**
     * A null selection is ignored. Otherwise the station is selected before its home list is
     * loaded, then the player is reset.
     */
    private fun onModelChanged(model: StationModel?) {
        model?.let {
            stationsViewModel.setSelectedStation(it)
            stationsViewModel.loadStationHome(it)
            presenter.resetPlayer()
        }
    }

    private fun onStateChanged(state: ConsentState) {
        if (state is ConsentState.Accepted) {
            // An accepted consent publishes an empty followed-show list; all other states are
            // ignored.
            stationsViewModel.publishFollowedShows(listOf())
        }
    }

    private fun onStationPicked(track: TrackData) {
        stationsViewModel.setTrackData(track)
    }

    private fun unobserveViewModels() {
        dataViewModel.removePlaybackObserver(stationListener as Observer<Any?>)
        dataViewModel.removeTrackDetailsObserver(modelListener as Observer<Any?>)
        volumeViewModel.removeObserver(volumeListener)
        sessionViewModel.removePlaybackObserver(sessionListener)
        mediaBinding?.let { libraryViewModel.removeObserver(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated first and the listener is set before the observers attach, so
        // callbacks reach a presenter that is already configured.
        val view = presenter.inflateView(inflater, container)
        setupPager()
        observeViewModels()
        registerReceiver()
        presenter.showCollapsedView()
        connectionViewModel.loadData()

        return view
    }

    override fun onDestroyView() {
        // Observers and the receiver are released before super tears down the view lifecycle.
        unobserveViewModels()
        requireContext().unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first one.
        stationsViewModel.release()
    }

    /**
     * These PlayerEventListener callbacks only delegate to the presenter; the fragment keeps no
     * player state of its own.
     */
    override fun onPlayerStart() {
        presenter.release3()
    }

    override fun onPlayerStop() {
        presenter.bindPlayer()
    }
}
