package listeners

import app.sections.StartStopListener

/**
 * Callbacks of the podcast category screen (app.syvitia.compose.SyviTiaScreen): the toolbar's
 * close comes through StartStopListener, a podcast tile is opened by its id, and the grid asks for
 * its next page through onRetry.
 */
interface PodcastCategoryListener : StartStopListener {
    fun onPodcastClick(podcastId: String)

    fun onRetry()
}
