package podcast.actions

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.content.state.PodcastViewModel
import app.core2.HomeViewModel
import app.core2.PodcastQueueViewModel
import app.settings.BaseSheetFragment
import app.state2.CastPlaybackViewModel
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerView
import ui.dialog.ErrorDialogDisplay

private typealias ActionHandler = PodcastActionHandler

/**
 * The player's action handler under the argument names the player screen passes (a Java
 * constructor takes no named arguments). The lifecycle owner is the player's sheet fragment.
 */
fun PodcastActionHandler(
    lifecycleOwner: LifecycleOwner,
    presenter: PodcastPlayerView,
    queue: PodcastQueueViewModel,
    podcast: PodcastViewModel,
    session: HomeViewModel,
    download: CastPlaybackViewModel,
    events: ErrorDialogDisplay,
    fragmentManager: FragmentManager,
): PodcastActionHandler = ActionHandler(
    lifecycleOwner as BaseSheetFragment, presenter, queue, podcast, session, download, events, fragmentManager
)
