package app.podcast.observers2

import app.core2.PodcastQueueViewModel
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerController
import net.selsadex.fm92.view.fragments.podcastplayer.PodcastPlayerViewModel
import podcast.actions.PodcastActionHandler
import podcast.actions.PodcastDownloadObserver

private typealias StateObserver = PodcastStateObserver

/*
 * The player's queue observer under the argument names the player screen passes (a Java
 * constructor takes no named arguments), for the player's own presenter.
 */

fun PodcastStateObserver(
    presenter: PodcastPlayerController,
    viewModel: PodcastPlayerViewModel,
    queueViewModel: PodcastQueueViewModel,
    queueListener: PodcastDownloadObserver,
    adapter: PodcastActionHandler,
): PodcastStateObserver = StateObserver(presenter, viewModel, queueViewModel, queueListener, adapter)
