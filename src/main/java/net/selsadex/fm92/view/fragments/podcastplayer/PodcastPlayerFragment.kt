/*
 * Runs the podcast player sheet: an injected presenter inflates the view and does the player work,
 * and this fragment connects it to view models shared with the activity and view models scoped to
 * the fragment. onCreateView first builds the action handler, because the queue observer needs it,
 * then binds the observers, registers the stop broadcast receiver, shows the collapsed state and
 * attaches any existing player. onViewCreated then applies the expanded argument and starts
 * collecting the queue flow. onDestroyView resets the presenter and undoes the listener, observer
 * and receiver registrations that creation made. Panel collapse and expand callbacks go straight
 * to the presenter.
 */
package net.selsadex.fm92.view.fragments.podcastplayer

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.clips.ClipsActionReceiver
import app.content.state.PlaybackActionObserver
import app.content.state.PodcastViewModel
import app.content.state.QueueActionObserver
import app.core2.HomeViewModel
import app.core2.PodcastQueueViewModel
import app.home2.HomeDownloadViewModel
import app.home2.StopReceiver
import app.login6.LoginViewModel
import app.podcast.observers2.PlaybackProgressObserver
import app.podcast.observers2.PlayerActionObserver
import app.podcast.observers2.PlayerStateObserver
import app.podcast.observers2.PodcastStateObserver
import app.podcast.observers2.PodcastStateObserver as StateObserver
import app.settings.BaseSheetFragment
import app.state2.CastPlaybackViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import panel.PanelStateListener
import podcast.actions.PodcastActionHandler
import podcast.actions.PodcastDownloadObserver
import podcast.queue.PodcastQueueStore
import ui.dialog.ErrorDialogDisplay

/**
 * Hosts the podcast player UI.
 * Bridges sheet lifecycle with presenter — delegates all logic.
 * Supports expand/collapse via bundled state argument.
 */
class PodcastPlayerFragment : BaseSheetFragment(), PanelStateListener {

    // ─── Companion ──────────────────────────────────────────

    companion object {
        /**
         * Bundle key written by newInstance and read in onViewCreated, which gives false when the
         * key is missing.
         */
        private const val ARG_IS_EXPANDED = "PodcastPlayerFragment.is_expanded"

        /**
         * newInstance(true) makes the sheet switch to expanded right after its view is created;
         * newInstance(false) keeps the collapsed state that onCreateView sets.
         */
        fun newInstance(isExpanded: Boolean): PodcastPlayerFragment =
            PodcastPlayerFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_EXPANDED, isExpanded) }
            }
    }

    // ─── Presenter ──────────────────────────────────────────

    private val playerPresenter by inject<PodcastPlayerController>()


    // ─── DI ─────────────────────────────────────────────────

    private val playerUiViewModel by viewModel<PodcastPlayerViewModel>()

    /** Shared with the host activity */
    private val queueViewModel by activityViewModel<PodcastQueueViewModel>()

    private val podcastViewModel by activityViewModel<PodcastViewModel>()

    private val controlViewModel by activityViewModel<LoginViewModel>()

    private val settingsViewModel by activityViewModel<CastPlaybackViewModel>()

    private val sessionViewModel by activityViewModel<HomeViewModel>()

    private val downloadViewModel by viewModel<HomeDownloadViewModel>()

    /**
     * Koin resolves this lazily and calls requireActivity at that moment, so it must first be read
     * only while the fragment is attached.
     */
    private val playerEvents by inject<ErrorDialogDisplay> { parametersOf(requireActivity()) }
    private val pageNavigator by inject<PodcastQueueStore>()

    /**
     * Set only in setupAdapters; bindObservers builds queueListener only when this is non-null, so
     * setupAdapters must run first.
     */
    private var adapter: PodcastActionHandler? = null
    /**
     * These four observers are kept in fields so unbindObservers removes the same instances it
     * registered; a null field is skipped.
     */
    private var queueListener: PodcastStateObserver? = null
    private var progressListener: PlaybackActionObserver? = null
    private var playlistListener: QueueActionObserver? = null
    private var playbackListener: PlayerStateObserver? = null
    /**
     * Built once per fragment instance; each onCreateView registers it and each onDestroyView
     * unregisters it, so the calls stay paired.
     */
    private val playerReceiver = ClipsActionReceiver(playerPresenter)
    /**
     * The one instance is added to playerUiViewModel in setupAdapters, passed to the queue state
     * observer, and removed in onDestroyView.
     */
    private val queueCallbacks = PodcastDownloadObserver(playerPresenter)

    // ─── View ───────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter inflates the layout, and this fragment returns that view unchanged.
        val view = playerPresenter.inflateView(inflater, container)
        // Must come before bindObservers, which reads adapter.
        setupAdapters()
        bindObservers()
        registerPlayerReceiver()
        playerPresenter.setFragmentManager(childFragmentManager)
        // Collapsed is always the starting state; onViewCreated may change it to expanded.
        playerPresenter.showCollapsed()

        downloadViewModel.load()

        // When the queue view model has no player yet, nothing is attached here.
        queueViewModel.getPlayer()?.let {
            playerPresenter.attachPlayer(it)
        }

        return view
    }

    // ─── Lifecycle ──────────────────────────────────────────

    override fun onDestroyView() {
        // Reverses the setup done in onCreateView before the base class destroys the view.
        playerPresenter.reset()
        playerUiViewModel.removeDownloadListener(queueCallbacks)
        unbindObservers()
        requireContext().unregisterReceiver(playerReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both null arguments and a missing key give false, so the sheet stays collapsed.
        val expanded = arguments?.getBoolean(ARG_IS_EXPANDED, false) ?: false
        if (expanded) playerPresenter.showExpanded()
        collectQueueClips()
    }

    // ─── PanelStateListener ─────────────────────────────────

    override fun onPanelCollapsed() {
        playerPresenter.collapse()
    }

    override fun onPanelExpanded() {
        playerPresenter.expand()
    }

    // ─── Private helpers ────────────────────────────────────

    private fun registerPlayerReceiver() {
        // RECEIVER_NOT_EXPORTED means the receiver gets only broadcasts sent from within the app,
        // and only for the stop action.
        ContextCompat.registerReceiver(
            requireContext(),
            playerReceiver,
            IntentFilter().apply { addAction(StopReceiver.IntentActions.getStopAction()) },
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    private fun setupAdapters() {
        // childFragmentManager ties any fragments the handler shows to this sheet rather than to
        // the activity.
        val handler = PodcastActionHandler(
            lifecycleOwner = this,
            presenter = playerPresenter,
            queue = queueViewModel,
            podcast = podcastViewModel,
            session = sessionViewModel,
            download = settingsViewModel,
            events = playerEvents,
            fragmentManager = childFragmentManager,
        )
        adapter = handler
        // The presenter reports its events to this handler.
        playerPresenter.setListener(handler)

        playerUiViewModel.addDownloadListener(queueCallbacks)
    }

    private fun bindObservers() {
        // Bound with the view lifecycle owner, like every observer below.
        playerUiViewModel.observeState(viewLifecycleOwner, PlayerActionObserver(playerPresenter))

        adapter?.let { handler ->
            queueListener = PodcastStateObserver(
                presenter = playerPresenter,
                viewModel = playerUiViewModel,
                queueViewModel = queueViewModel,
                queueListener = queueCallbacks,
                adapter = handler,
            )
            // The !! is safe here because queueListener was assigned on the line above.
            queueViewModel.observeQueue(viewLifecycleOwner, queueListener!!)
        }

        progressListener = PlaybackActionObserver(playerPresenter)
        // The playback observer listens to the playlist, and the queue observer listens to the
        // queue; unbindObservers removes each one with its matching method.
        podcastViewModel.observePlaylist(viewLifecycleOwner, progressListener!!)

        playlistListener = QueueActionObserver(playerPresenter)
        podcastViewModel.observeQueue(viewLifecycleOwner, playlistListener!!)

        playbackListener = PlayerStateObserver(
            playerUiViewModel,
            queueViewModel,
        )
        // This observer gets the player UI and queue view models rather than the presenter.
        controlViewModel.observe(viewLifecycleOwner, playbackListener!!)

        // Download progress from the fragment-scoped view model goes to the presenter.
        downloadViewModel.observeProgress(viewLifecycleOwner, PlaybackProgressObserver(playerPresenter))
    }

    private fun unbindObservers() {
        queueListener?.let { queueViewModel.removeObserver(it) }
        playbackListener?.let { controlViewModel.removeObserver(it) }
        progressListener?.let { podcastViewModel.removePlaylistObserver(it) }
        playlistListener?.let { podcastViewModel.removeQueueObserver(it) }
    }

    // Forwards each queued item to the queue view model while the view is started
    private fun collectQueueClips() {
        // Runs in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, so
            // requireContext inside collect runs while attached.
            pageNavigator.queue
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { data ->
                    queueViewModel.playItem(requireContext(), data.toClipData())
                }
        }
    }
}

/**
 * Kotlin-side constructor of the Java observer, taking the argument names the fragment passes; the
 * Java constructor takes the same values in this order (the handler's stands in
 * podcast/actions/PodcastActionHandlerArgs.kt).
 */
private fun PodcastStateObserver(
    presenter: PodcastPlayerView,
    viewModel: PodcastPlayerViewModel,
    queueViewModel: PodcastQueueViewModel,
    queueListener: PodcastDownloadObserver,
    adapter: PodcastActionHandler,
): PodcastStateObserver =
    StateObserver(presenter, viewModel, queueViewModel, queueListener, adapter)
