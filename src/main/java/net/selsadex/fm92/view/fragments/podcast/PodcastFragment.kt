/*
 * Shows one podcast series in a Compose view, keyed by the series id read from the fragment's
 * arguments. When the view is created it builds two presenters that take the UI callbacks. It then
 * hooks observers onto activity-scoped view models, with the detail view model and the clip
 * presenter wired into them, and detaches them when the view is destroyed. A consent observer
 * reloads the series detail once consent arrives. The companion helpers put the id into a bundle
 * and navigate here.
 */
package net.selsadex.fm92.view.fragments.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import app.clips2.ClipsPresenter
import app.clips2.ErrorAwareClipActions
import detail.PodcastContent
import app.downloads.PodcastDetailViewModel
import ui.dialog.ErrorDialogDisplay
import app.login6.ConsentState
import app.login6.LoginViewModel
import ui.observers.DetailActionObserver
import ui.observers.ScreenActionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.content.state.PodcastViewModel
import app.core2.PodcastQueueViewModel
import app.podcast.util2.ViewIds
import podcast.download.ui.PodcastFragmentCallbacks
import podcast.download.ui.PodcastFragmentPresenter
import podcast3.PodcastStateObserver

class PodcastFragment : BaseSheetFragment() {
    private var playbackListener: ScreenActionObserver? = null
    private var queueListener: DetailActionObserver? = null
    private var statusListener: PodcastStateObserver? = null

    /**
     * No-op defaults keep both fields non-null before onCreateView replaces them with real
     * presenters.
     */
    private var itemCallbacks: PodcastFragmentCallbacks = object : podcast.download.ui.NoOpPodcastFragmentCallbacks() {}
    private var playbackHandler: ErrorAwareClipActions = object : app.clips2.NoOpClipActions() {}

    /**
     * The error lambda reads the playbackHandler field when an error occurs, not when it is
     * created, so errors reach the current handler (the no-op one until onCreateView). Null
     * arguments or a missing key both yield an empty id.
     */
    private val mediaServiceLazy = viewModel<PodcastDetailViewModel> {
        parametersOf(
            arguments?.getString("podcastfragment.series_id", "") ?: "",
            { exception: Throwable ->
                playbackHandler.showError(exception)
            }
        )
    }

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val seriesViewModelLazy = activityViewModel<PodcastQueueViewModel>()

    private val playerViewModelLazy = activityViewModel<PodcastViewModel>()

    private val downloadViewModelLazy = activityViewModel<LoginViewModel>()

    /**
     * Resolved lazily on first use in onCreateView, when an activity is attached; requireActivity
     * throws if it is not.
     */
    private val repositoryLazy = inject<ErrorDialogDisplay> {
        parametersOf(requireActivity())
    }

    /**
     * Each observer receives playbackHandler at construction, so this must run after onCreateView
     * has assigned the ClipsPresenter. The fields keep each observer so unregisterListeners can
     * remove the same instance.
     */
    private fun registerListeners() {
        val listener = ScreenActionObserver(getMediaService(), playbackHandler)
        playbackListener = listener
        getPlayerViewModel().observePlaylist(viewLifecycleOwner, listener)

        val detailsListener = DetailActionObserver(getMediaService(), playbackHandler)
        queueListener = detailsListener
        getPlayerViewModel().observeQueue(viewLifecycleOwner, detailsListener)

        val status = PodcastStateObserver(getMediaService(), getSeriesViewModel(), playbackHandler)
        statusListener = status
        getSeriesViewModel().observeQueue(viewLifecycleOwner, status)

        // Reload the podcast once consent has been given
        getDownloadViewModel().observe(viewLifecycleOwner) {
            if (it is ConsentState.Consented) {
                getMediaService().reload()
            }
        }
    }

    /**
     * Each field is nulled after removal, so a repeated call removes nothing twice.
     */
    private fun unregisterListeners() {
        playbackListener?.let {
            getPlayerViewModel().removePlaylistObserver(it)
            playbackListener = null
        }
        queueListener?.let {
            getPlayerViewModel().removeQueueObserver(it)
            queueListener = null
        }
        statusListener?.let {
            getSeriesViewModel().removeObserver(it)
            statusListener = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both presenters are created before registerListeners, since the observers capture
        // playbackHandler as it stands when they are built.
        itemCallbacks = PodcastFragmentPresenter(
            this,
            getMediaService(),
            getPlayerViewModel(),
            getRepository()
        )
        playbackHandler = ClipsPresenter(
            this,
            getMediaService(),
            getSeriesViewModel(),
            getPlayerViewModel(),
            getRepository()
        )
        registerListeners()

        // The Compose content receives the same presenter instances the observers use.
        return ComposeView(requireContext()).apply {
            setContent {
                PodcastContent(
                    seriesCallbacks = itemCallbacks,
                    clipCallbacks = playbackHandler
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view models outlive this view, so the observers are detached from
        // them explicitly here.
        unregisterListeners()
    }

    private fun getPlayerViewModel(): PodcastViewModel = playerViewModelLazy.value

    private fun getMediaService(): PodcastDetailViewModel = mediaServiceLazy.value

    private fun getSeriesViewModel(): PodcastQueueViewModel = seriesViewModelLazy.value

    private fun getDownloadViewModel(): LoginViewModel = downloadViewModelLazy.value

    private fun getRepository(): ErrorDialogDisplay = repositoryLazy.value

    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController, id: String) = navigateToSeries(navController, id)
        fun navigate(navController: NavController, id: String) = navigateToSeries(navController, id)
        fun openPodcast(navController: NavController, id: String) = navigateToSeries(navController, id)

        /**
         * The bundle key must match the one read when the detail view model is created, or the
         * fragment sees an empty id.
         */
        fun navigateToSeries(navController: NavController, id: String) {
            val bundle = Bundle().apply {
                putString("podcastfragment.series_id", id)
            }
            navController.navigate(
                ViewIds.viewId,
                bundle,
                createConfig()
            )
        }
    }
}
