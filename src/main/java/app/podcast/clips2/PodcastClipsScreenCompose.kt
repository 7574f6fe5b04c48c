package app.podcast.clips2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.clips2.ErrorAwareClipActions

/**
 * The clips screen (PodcastClipsScreen, written in Java) for the clips fragment: its view model is
 * the fragment's own (defaulted, so it is taken from the fragment's store).
 */
@Composable
fun PodcastClipsScreen(clipsFilter: ClipsFilter, actions: ErrorAwareClipActions) {
    PodcastClipsScreenKt.PodcastClipsScreen(null, clipsFilter, actions, currentComposer, 0, 1)
}
