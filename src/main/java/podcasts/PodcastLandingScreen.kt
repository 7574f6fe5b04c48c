package podcasts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.clips2.ErrorAwareClipActions
import app.podcasts.PodcastLandingScreenKt
import search3.SearchView

/**
 * The podcast tab's landing screen as PodcastListingFragment composes it: both view models are
 * left to their defaults (defaults bits 1 and 2), so they come from the fragment's store, where
 * the fragment made them.
 */
@Composable
fun podcastLandingScreen(list: SearchView, detail: ErrorAwareClipActions) {
    PodcastLandingScreenKt.podcastLandingScreen(null, null, list, detail, currentComposer, 0, 3)
}
