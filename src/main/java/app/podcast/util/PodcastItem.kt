package app.podcast.util

/**
 * A podcast entry known only by its name, as PodcastItemFactory builds it.
 */
data class PodcastItem(val name: String)
