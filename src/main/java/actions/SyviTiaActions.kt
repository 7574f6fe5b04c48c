package actions

import app.login6.LoginViewModel
import app.sections.StartStopListener
import app.settings.BaseSheetFragment
import app.syvitia.compose.SyviTiaViewModel
import listeners.PodcastCategoryListener
import navigation.FragmentHelper
import net.selsadex.fm92.view.fragments.podcast.PodcastFragment

/**
 * The podcast category sheet's actions (SyviTiaFragment): a podcast tile opens that podcast's
 * series screen, the end of the grid loads the category's next page, and the toolbar's close goes
 * back. The login model is the activity's, as the fragment hands it in.
 */
class SyviTiaActions(
    private val dialogFragment: BaseSheetFragment,
    private val viewModel: SyviTiaViewModel,
    private val loginViewModel: LoginViewModel
) : PodcastCategoryListener {

    override fun onPodcastClick(podcastId: String) {
        PodcastFragment.openPodcast(FragmentHelper.getHost(dialogFragment), podcastId)
    }

    override fun onRetry() {
        viewModel.loadNextPage()
    }

    override fun onStart() {
        StartStopListener.Defaults.onStart(this)
    }

    override fun onStop() {
        dialogFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
