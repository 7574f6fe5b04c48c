/*
 * Shows the followed-podcasts screen as a sheet fragment whose content is built with Compose. When
 * the view is created, a PodcastPresenter is built from this fragment, the fragment-scoped
 * PelvoTroViewModel and the error dialog display, and it becomes the callbacks passed to
 * PelvoTroScreen. Followed podcasts from the activity-scoped PodcastViewModel are forwarded into
 * PelvoTroViewModel.
 */
package net.selsadex.fm92.view.fragments.pelvotro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import ui.dialog.ErrorDialogDisplay
import app.podcast.util2.ViewIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.content.state.PodcastViewModel
import pelvotro.PelvoTroScreen
import pelvotro.PelvoTroViewModel
import podcast.presenter.PodcastContract
import podcast.presenter.PodcastPresenter
import theme.AppTheme
import app.content.PodcastEpisodeData
import app.sections.ErrorHandler

/**
 * Fragment for displaying followed podcasts
 */
class PelvoTroFragment : BaseSheetFragment() {

    private val podcastViewModel: PelvoTroViewModel by viewModel()

    /**
     * Activity-scoped, so the followed list is shared with other fragments of the same activity.
     */
    private val followedViewModel: PodcastViewModel by activityViewModel()

    /**
     * Resolved lazily with the host activity, so first access requires an attached fragment.
     */
    private val service: ErrorDialogDisplay by inject { parametersOf(requireActivity()) }

    /**
     * Placeholder until onCreateView replaces it.
     */
    private var callbacks: PodcastContract = NoOpCallbacks()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before the ComposeView is built so the screen receives the presenter rather
        // than the placeholder.
        callbacks = PodcastPresenter(
            this,
            podcastViewModel,
            service
        )
        // Runs on every view creation, using viewLifecycleOwner, so each new view gets its own
        // observation.
        observeFollowedPodcasts()

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    PelvoTroScreen(callbacks)
                }
            }
        }
    }

    private fun observeFollowedPodcasts() {
        // Each emitted value is passed on as a list to the screen's view model.
        followedViewModel.observeFollows(viewLifecycleOwner) { podcastViewModel.showPodcasts(it as List<*>) }
    }

    companion object {
        /**
         * Navigate to this fragment
         */
        fun navigate(navController: NavController) {
            // Passes no argument bundle.
            navController.navigate(
                ViewIds.pelvoTroDestination,
                null,
                createConfig()
            )
        }
    }

    /**
     * Placeholder callbacks relying on the interface's default implementations
     * until the presenter is created.
     */
    private class NoOpCallbacks : PodcastContract {
        /**
         * Each override forwards to the shared default implementation with itself as receiver.
         */
        override fun openPodcast(data: PodcastEpisodeData) = PodcastContract.Defaults.openPodcast(this, data)
        override fun onStart() = PodcastContract.Defaults.onStart(this)
        override fun onStop() = PodcastContract.Defaults.onStop(this)
        override fun onResume() = PodcastContract.Defaults.onResume(this)
        override fun onError(throwable: Throwable) = ErrorHandler.Defaults.onError(this, throwable)
    }
}
