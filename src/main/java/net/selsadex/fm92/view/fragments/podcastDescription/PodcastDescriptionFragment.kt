/*
 * Shows details for one podcast clip, passed in the fragment arguments, and hands all rendering
 * and user actions to the injected DownloadContract presenter. While the view is being created,
 * the presenter inflates the layout, is attached to a SeriesNavigator and the error display, and
 * then receives events from the download, playlist, queue and consent observers. On each resume,
 * and whenever consent becomes Granted, the clip is bound to the presenter and enqueued.
 * Destroying the view unbinds the presenter and removes the playlist and queue observers.
 */
package net.selsadex.fm92.view.fragments.podcastDescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import app.content.PodcastClipsData
import app.content.state.PlaybackActionObserver
import app.content.state.PodcastViewModel
import app.content.state.QueueActionObserver
import app.core2.PodcastQueueViewModel
import app.downloads2.DownloadContract
import app.downloads2.DownloadViewModel
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.podcast.series.SeriesNavigator
import app.podcast.util2.ViewIds
import app.settings.BaseSheetFragment
import ui.dialog.ErrorDialogDisplay
import ui.observers.PodcastActionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PodcastDescriptionFragment : BaseSheetFragment() {
    private val presenter: DownloadContract by inject()
    private val descriptionViewModel: DownloadViewModel by viewModel()
    private val mediaViewModel: PodcastViewModel by activityViewModel()
    private val stateViewModel: LoginViewModel by activityViewModel()
    private val clipViewModel: PodcastQueueViewModel by activityViewModel()
    private var playbackListener: PlaybackActionObserver? = null
    private var progressListener: QueueActionObserver? = null
    /**
     * Resolved lazily with the host activity as a parameter, so first access must happen while the
     * fragment is attached; initPresenter is that first access during onCreateView.
     */
    private val sharedRepository : ErrorDialogDisplay by inject{ parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = presenter.inflateView(inflater,container)
        // The presenter is attached after inflation and before observers are registered, so
        // observer callbacks reach a presenter that already has its navigator.
        initPresenter()
        setupObservers()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbind()
        // These fields are not reset to null; the next view creation simply overwrites them.
        releaseListeners()
    }

    override fun onResume() {
        // This runs on every resume, so returning to the fragment binds and enqueues the same clip
        // again.
        loadClipFromArguments()
        super.onResume()
    }

    private fun releaseListeners() {
        playbackListener?.let { mediaViewModel.removePlaylistObserver(it) }
        progressListener?.let { mediaViewModel.removeQueueObserver(it) }
    }

    private fun loadClipFromArguments() {
        // The key must match the one written by navigateToDescription; a missing clip returns
        // silently.
        val clip = arguments?.getParcelable<PodcastClipsData>("KEY_PODCAST_CLIP") ?: return
        presenter.bind(clip)
        descriptionViewModel.enqueueClip(clip)
    }

    private fun initPresenter() {
        presenter.attach( SeriesNavigator(this,clipViewModel,mediaViewModel,sharedRepository),sharedRepository)
    }

    private fun setupObservers() {
        descriptionViewModel.observe(viewLifecycleOwner, PodcastActionObserver(presenter,clipViewModel))
        playbackListener = PlaybackActionObserver(presenter).also {
            mediaViewModel.observePlaylist(viewLifecycleOwner,it)
        }
        progressListener = QueueActionObserver(presenter).also {
            mediaViewModel.observeQueue(viewLifecycleOwner,it)
        }
        // Reload the clip from the arguments once the state becomes Granted
        stateViewModel.observe(viewLifecycleOwner) { state ->
            when(state) {
                is ConsentState.Granted -> {
                    // Together with onResume, a Granted state can bind and enqueue the clip a
                    // second time.
                    loadClipFromArguments()
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * The clip is stored under the key that loadClipFromArguments reads.
         */
        fun navigateToDescription(navController : NavController, data : PodcastClipsData) {
            val args = Bundle()
            args.putParcelable("KEY_PODCAST_CLIP",data)
            navController.navigate(ViewIds.podcastDescription,args, createConfig())
        }
    }
}
