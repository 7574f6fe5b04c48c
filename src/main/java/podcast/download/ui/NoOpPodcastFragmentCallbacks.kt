package podcast.download.ui

import app.content.PodcastEpisodeData

/**
 * Series callbacks that do nothing (the interfaces' default bodies): what the podcast screen holds
 * until it builds its presenter.
 */
open class NoOpPodcastFragmentCallbacks : PodcastFragmentCallbacks {
    override fun setWifiOnly(value: Boolean) = Unit
    override fun onShare(data: PodcastEpisodeData) = Unit
    override fun onDataAdded(podcastEpisodeData: PodcastEpisodeData) = Unit
    override fun onDataRemoved(podcastEpisodeData: PodcastEpisodeData) = Unit
    override fun onResume() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}
