/*
 * Supplies a PodcastListener whose callbacks all have empty bodies, so calling any of them does
 * nothing. AccountsFragment uses it as the first value of podcastListener, which keeps that field
 * non-null until onCreateView replaces it with PodcastActions.
 */
package net.selsadex.fm92.view.fragments.accounts

import app.content.PodcastClipsData
import app.content.PodcastEpisodeData
import app.content.ShowDataResponse
import app.content.TrackData
import app.podcast.listener.PodcastListener

// Keeps every default behaviour of the listener interface.
class DefaultAccountsListener : PodcastListener {
    override fun onPageChanged(position: Int) {}
    override fun onPodcastSelected(data: PodcastEpisodeData) {}
    override fun onShare(data: PodcastClipsData) {}
    override fun onClipPlay(data: PodcastClipsData) {}
    override fun onFavorite(data: PodcastClipsData) {}
    override fun onDownloadPlay(data: PodcastClipsData) {}
    override fun onTrackOptions(trackData: TrackData) {}
    override fun onAddToPlaylist(data: ShowDataResponse) {}
    override fun openBriroRex() {}
    override fun openFollowed() {}
    override fun openQueued() {}
    /**
     * The category id and title are ignored.
     */
    override fun openCategory(categoryId: String, categoryTitle: String) {}
    override fun openLastPlayed() {}
    override fun openDownloadedClips() {}
    override fun openLikedTracks() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun pause() {}
    override fun resume() {}
    /**
     * Errors passed here are dropped, with no logging and no rethrow.
     */
    override fun onError(throwable: Throwable) {}
}
