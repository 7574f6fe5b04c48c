/*
 * The three states a clip list goes through: loading, failed with an exception, or loaded as clips
 * keyed by id.
 */
package app.podcast.clips2

import app.content.ContentItem

sealed class PodcastClipsAction  {

    object Loading : PodcastClipsAction()

    class Error(val ex: Throwable) : PodcastClipsAction()

    class Loaded(val data: Map<String, ContentItem>) : PodcastClipsAction()
}
