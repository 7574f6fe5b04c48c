package pelvotro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import podcast.presenter.PodcastContract

/**
 * The followed-podcasts screen as PelvoTroFragment composes it: the view model is left to its
 * default (defaults bit 2), so it comes from the fragment's store, where the fragment made it.
 */
@Composable
fun PelvoTroScreen(listener: PodcastContract) {
    PelvoTroScreenKt.PelvoTroScreen(listener, null, currentComposer, 0, 2)
}
