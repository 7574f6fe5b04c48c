package app.player2

import android.content.Context
import androidx.lifecycle.Observer
import app.content.PodcastClipsData
import app.core2.PodcastQueueViewModel

/**
 * Android Auto's podcast commands while the main screen is up (PodcastQueueViewModel.observeAutoData):
 * AutoPlaybackCallback posts them here instead of driving the player itself. Stopped is Auto's
 * pause, Idle its stop, Buffering a fast-forward and Progress a rewind by the carried
 * milliseconds, and Queued the episodes to play from the one picked.
 */
class PodcastStateObserver(
    private val context: Context,
    private val podcastVM: PodcastQueueViewModel
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (value) {
            is PlayerState.Stopped -> podcastVM.stopPlayback(context)
            is PlayerState.Idle -> podcastVM.releasePlayer(context)
            is PlayerState.Buffering ->
                podcastVM.seekTo(context, podcastVM.getPlayer().currentPosition + value.bufferedMs)
            is PlayerState.Progress ->
                podcastVM.seekTo(context, maxOf(0L, podcastVM.getPlayer().currentPosition - value.positionMs))
            // AutoPlaybackCallback posts the episodes themselves although Queued declares Uris.
            is PlayerState.Queued -> podcastVM.addToQueue(context, value.queue.filterIsInstance<PodcastClipsData>())
        }
    }
}
