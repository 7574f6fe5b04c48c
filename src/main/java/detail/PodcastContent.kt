package detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.clips2.ErrorAwareClipActions
import app.downloads.PodcastDetailScreenKt
import podcast.download.ui.PodcastFragmentCallbacks

/**
 * The podcast series screen (PodcastDetailScreen) for the series fragment: its view model is the
 * fragment's own (defaulted, so it is taken from the fragment's store), the two listeners given.
 */
@Composable
fun PodcastContent(seriesCallbacks: PodcastFragmentCallbacks, clipCallbacks: ErrorAwareClipActions) {
    PodcastDetailScreenKt.PodcastDetailScreen(null, seriesCallbacks, clipCallbacks, currentComposer, 0, 1)
}
