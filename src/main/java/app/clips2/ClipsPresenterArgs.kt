package app.clips2

import androidx.lifecycle.LifecycleOwner
import app.content.state.PodcastViewModel
import app.core2.PodcastQueueViewModel
import app.podcast.clips2.PodcastClipsViewModel
import app.podcast.clips2.PodcastClipsViewModel2
import app.settings.BaseSheetFragment
import ui.dialog.ErrorDialogDisplay

private typealias PlainClipsPresenter = ClipsPresenter
private typealias QueuedClipsPresenter = QueueClipsPresenter

/**
 * The presenters under the argument names the Kotlin screens pass (a Java constructor takes no
 * named arguments). The lifecycle owner is the sheet fragment the presenter shows its dialogs on.
 */
fun ClipsPresenter(
    lifecycleOwner: LifecycleOwner,
    viewModel: PodcastClipsViewModel,
    podcastQueueViewModel: PodcastQueueViewModel,
    podcastViewModel: PodcastViewModel,
    clipRepository: ErrorDialogDisplay,
): ClipsPresenter = PlainClipsPresenter(
    lifecycleOwner as BaseSheetFragment, viewModel, podcastQueueViewModel, podcastViewModel, clipRepository
)

fun QueueClipsPresenter(
    lifecycleOwner: LifecycleOwner,
    viewModel: PodcastClipsViewModel2,
    podcastQueueViewModel: PodcastQueueViewModel,
    podcastViewModel: PodcastViewModel,
    clipRepository: ErrorDialogDisplay,
): QueueClipsPresenter = QueuedClipsPresenter(
    lifecycleOwner as BaseSheetFragment, viewModel, podcastQueueViewModel, podcastViewModel, clipRepository
)
