package detail

import actions.LinkCallbacks
import app.content.SocialEventVideoData
import app.core.VideoLauncher
import app.core2.ScreenNavigator
import app.settings.BaseSheetFragment
import category.CategoryViewModel
import navigation.FragmentHelper
import net.selsadex.fm92.view.fragments.socialDetail.SocialDetailFragment
import net.selsadex.fm92.view.fragments.socialListing.SocialListingFragment

/**
 * The social event detail's link listener: a "see all" link opens the listing for its tag, a video
 * id opens that event's detail, and a video's data starts playback.
 */
class SocialDetailBinder(
    private val fragment: BaseSheetFragment,
    private val viewModel: CategoryViewModel,
) : LinkCallbacks {
    override fun onLinkOpened(type: String, label: String) {
        SocialListingFragment.navigate(FragmentHelper.from(fragment), type, label)
    }

    override fun onVideoId(id: String) {
        SocialDetailFragment.open(FragmentHelper.from(fragment), id)
    }

    override fun onVideoData(d: SocialEventVideoData) {
        ScreenNavigator.ScreenActions.INSTANCE.showPlaybackData(d)
        VideoLauncher.INSTANCE.launchVideo(fragment.requireContext(), d)
    }
}
