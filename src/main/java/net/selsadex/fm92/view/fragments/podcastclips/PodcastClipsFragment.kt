/*
 * Shows a Compose clips screen for the ClipsFilter passed in the fragment arguments under
 * "podcastclipsfragment.CLIP_TYPE", or ClipsFilter.DEFAULT when that argument is absent.
 * onCreateView picks a presenter for the filter and stores it in clipListener. It then registers
 * two observers on activity-scoped view models and passes the same presenter to PodcastClipsScreen
 * as its actions. onDestroyView unregisters those observers. The companion builds the argument
 * bundle and performs the navigation.
 */
package net.selsadex.fm92.view.fragments.podcastclips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import app.clips2.ClipsPresenter
import app.clips2.ErrorAwareClipActions
import app.clips2.QueueClipsPresenter
import app.podcast.clips2.ClipsFilter
import app.podcast.clips2.PodcastClipsScreen
import app.podcast.clips2.PodcastClipsViewModel2
import app.content.state.PodcastViewModel
import app.core2.ScreenNavigator as AppEvents
import app.core2.PodcastQueueViewModel
import ui.dialog.ErrorDialogDisplay
import app.login6.LoginViewModel
import ui.observers.DetailActionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import podcast3.PodcastStateObserver
import app.podcast.util2.ViewIds

class PodcastClipsFragment : BaseSheetFragment() {

    /**
     * The error lambda reads clipListener only when it runs, so errors go to the presenter once
     * onCreateView has set it, and to the no-op actions before that.
     */
    private val playbackViewModel: PodcastClipsViewModel2 by viewModel {
        parametersOf(
            arguments?.getParcelable<ClipsFilter>("podcastclipsfragment.CLIP_TYPE") ?: ClipsFilter.DEFAULT,
            { exception: Throwable -> clipListener.showError(exception) }
        )
    }

    /**
     * The three activityViewModel properties are scoped to the host activity, so other fragments
     * in that activity see the same state.
     */
    private val downloadViewModel: PodcastQueueViewModel by activityViewModel()

    private val mediaViewModel: PodcastViewModel by activityViewModel()

    private val settingsViewModel: LoginViewModel by activityViewModel()

    private val clipRepository: ErrorDialogDisplay by inject { parametersOf(requireActivity()) }

    /**
     * These references are kept so releaseObservers removes exactly the instances that
     * setupObservers registered.
     */
    private var playbackListener: DetailActionObserver? = null
    private var clipsObserver: PodcastStateObserver? = null

    // Default no-op actions until onCreateView picks the presenter for the clip type.
    private var clipListener: ErrorAwareClipActions = object : app.clips2.NoOpClipActions() {}

    /**
     * Only QUEUED gets QueueClipsPresenter, and any other filter gets ClipsPresenter. Both are
     * built from the same four dependencies.
     */
    private fun createAdapter(type: ClipsFilter): ClipsPresenter {
        return when (type) {
            ClipsFilter.QUEUED -> QueueClipsPresenter(
                lifecycleOwner = this,
                viewModel = playbackViewModel,
                podcastQueueViewModel = downloadViewModel,
                podcastViewModel = mediaViewModel,
                clipRepository = clipRepository
            )

            else -> ClipsPresenter(
                lifecycleOwner = this,
                viewModel = playbackViewModel,
                podcastQueueViewModel = downloadViewModel,
                podcastViewModel = mediaViewModel,
                clipRepository = clipRepository
            )
        }
    }

    /**
     * This must run after clipListener has been replaced, or both observers would hold the no-op
     * actions. Each observer is tied to viewLifecycleOwner.
     */
    private fun setupObservers() {
        playbackListener = DetailActionObserver(playbackViewModel, clipListener).also {
            mediaViewModel.observeQueue(viewLifecycleOwner, it)
        }
        clipsObserver = PodcastStateObserver(playbackViewModel, downloadViewModel, clipListener)
            .also { downloadViewModel.observeQueue(viewLifecycleOwner, it) }
    }

    /**
     * The null checks and resets make a second call do nothing.
     */
    private fun releaseObservers() {
        playbackListener?.let { observer ->
            mediaViewModel.removeQueueObserver(observer)
            playbackListener = null
        }
        clipsObserver?.let { observer ->
            downloadViewModel.removeObserver(observer)
            clipsObserver = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the same key and default as the view model parameters and onResume. The key
        // must match the one written in navigateToClips.
        val type = arguments?.getParcelable<ClipsFilter>("podcastclipsfragment.CLIP_TYPE") ?: ClipsFilter.DEFAULT
        // The order matters: the presenter is set first, then the observers, then the Compose
        // content.
        clipListener = createAdapter(type)
        setupObservers()
        return ComposeView(requireContext()).apply {
            setContent {
                PodcastClipsScreen(
                    clipsFilter = type,
                    actions = clipListener
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseObservers()
    }

    /**
     * On every resume the filter is read again and mapped to a navigation event: DOWNLOADED opens
     * the feed, QUEUED opens the library, and any other filter opens the series.
     */
    override fun onResume() {
        super.onResume()
        val type = arguments?.getParcelable<ClipsFilter>("podcastclipsfragment.CLIP_TYPE") ?: ClipsFilter.DEFAULT
        when (type) {
            ClipsFilter.DOWNLOADED -> AppEvents.HomeNavigation.openPodcastFeed()
            ClipsFilter.QUEUED -> AppEvents.HomeNavigation.openPodcastLibrary()
            else -> AppEvents.HomeNavigation.openPodcastSeries()
        }
    }

    companion object {
        // The name callers use for this navigation.
        fun navigate(navController: NavController, clipType: ClipsFilter) = navigateToClips(navController, clipType)

        fun navigateToClips(
            navController: NavController,
            clipType: ClipsFilter
        ) {
            // The same key is read back in onCreateView, onResume and the view model parameters.
            val bundle = Bundle().apply {
                putParcelable("podcastclipsfragment.CLIP_TYPE", clipType)
            }
            // Uses the transparent animation options from BaseSheetFragment.
            navController.navigate(
                resId = ViewIds.podcastClips,
                args = bundle,
                navOptions = BaseSheetFragment.baseAnimationConfigTransparent()
            )
        }
    }
}
