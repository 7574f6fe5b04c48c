package app.clips2

import app.content.PodcastClipsData

/**
 * Clip actions that do nothing (the interfaces' default bodies): what a screen holds until it
 * picks its presenter.
 */
open class NoOpClipActions : ErrorAwareClipActions {
    override fun showError(ex: Throwable) = Unit
    override fun play(data: PodcastClipsData) = Unit
    override fun delete(data: PodcastClipsData) = Unit
    override fun share(data: PodcastClipsData) = Unit
    override fun follow(data: PodcastClipsData) = Unit
    override fun queue(data: PodcastClipsData) = Unit
    override fun seekTo(data: PodcastClipsData, position: Long) = Unit
    override fun openPodcast(data: PodcastClipsData) = Unit
    override fun unfollow(data: PodcastClipsData) = Unit
    override fun pin(id: String) = Unit
    override fun unpin(id: String) = Unit
    override fun removeDownload(data: PodcastClipsData, showDialog: Boolean) = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}
