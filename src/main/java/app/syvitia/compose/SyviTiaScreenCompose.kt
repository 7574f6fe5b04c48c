package app.syvitia.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import listeners.PodcastCategoryListener

/**
 * The podcast category screen as SyviTiaFragment composes it: the view model is left to its
 * default (defaults bit 4), so it comes from the fragment's store, where the fragment made it.
 */
@Composable
fun SyviTiaScreen(sheetTitle: String, actions: PodcastCategoryListener) {
    SyviTiaScreenKt.SyviTiaScreen(sheetTitle, actions, null, currentComposer, 0, 4)
}
