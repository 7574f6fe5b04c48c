/*
 * Merges the current show, the playback state and the current track into one title, subtitle and
 * art stream for observers. While playback is PLAYING, a new show is displayed at once, track
 * updates are then held back for the timeout, and afterwards the latest track is shown. Tracks are
 * published only while playing and only when not suppressed. A STOPPED or CONNECTING state
 * switches the display back to the current show. The suppression flag and the delayed-show counter
 * are shared between the observers and the posted callbacks.
 */
package app.schedule

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.content.ShowDataResponse
import app.content.TrackData
import sg.com.selsadex.internal.radiomodule.model.PlaybackState

class DisplayController(private val currentShowLiveData: LiveData<ShowDataResponse>,
                        private val playbackStateLiveData: LiveData<PlaybackState>, private val trackLiveData: LiveData<TrackData>,
                        private val timeout: Long = 5000) {

    data class DisplayData(
            val title: String = "",
            val subTitle: String = "",
            val artUrl: String = ""
    )

    private val mediator = MediatorLiveData<DisplayData>()
    /**
     * Starts true, so tracks are ignored until a show has been published once; publishShow clears
     * it and the delayed path sets it again.
     */
    private var suppressUpdates: Boolean = true
    /**
     * Acts as a generation counter, so only the newest pending callback may lift suppression. For
     * example, with two shows 1 s apart and a 5000 ms timeout, the first callback compares its
     * count 1 against 2 and does nothing.
     */
    private var delayedShowCount: Int = 0

    init {
        mediator.value = DisplayData()

        mediator.addSource(currentShowLiveData, FunctionObserver(this::onShowUpdate))
        mediator.addSource(trackLiveData, FunctionObserver<TrackData> {
            // Tracks are dropped unless playback is PLAYING; publishTrack also drops them while
            // updates are suppressed.
            if (playbackStateLiveData.value is PlaybackState.PLAYING)
                publishTrack(it)
        })
        mediator.addSource(playbackStateLiveData, FunctionObserver<PlaybackState> {
            when (it) {
                is PlaybackState.STOPPED, PlaybackState.CONNECTING -> currentShowLiveData.value?.let { it1 -> publishShow(it1) }
                else -> {}
            }
        })
    }

    private fun publishShow(show: ShowDataResponse) {
        // When the show has no cover image, the station logo from the last track is used, and an
        // empty string if there is no track.
        val showsRowUrl = show.coverImage.ifEmpty {
            trackLiveData.value?.station?.stationLogo?.whiteBg ?: ""
        }
        suppressUpdates = false
        mediator.value = DisplayData(show.show, show.description, showsRowUrl)
    }

    private fun publishShowDelayed(show :ShowDataResponse) {
        publishShow(show)
        suppressUpdates = true
        // The count is captured before posting, so the callback can tell whether a newer show
        // arrived in the meantime.
        val count = ++delayedShowCount
        // A Handler with no Looper argument uses the calling thread's Looper, so the callback runs
        // on that same thread after timeout milliseconds.
        Handler().postDelayed({
            if (count == delayedShowCount) {
                suppressUpdates = false
                trackLiveData.value?.let { publishTrack(it) }
            }
        }, timeout)
    }

    private fun publishTrack(it: TrackData) {
        if (!suppressUpdates) {
            val title = it.track
            val subtitle = it.artist
            val artURL = it.albumArtURL.ifEmpty { it.station.stationLogo.whiteBg }
            mediator.value = DisplayData(title, subtitle, artURL)
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<Any?>) {
        mediator.observe(lifecycleOwner, observer)
    }

      fun onShowUpdate(data: ShowDataResponse) {
        when (playbackStateLiveData.value) {
            // With no playback state yet, the show is not published; it appears once playback
            // reports STOPPED or CONNECTING.
            null -> {}
            is PlaybackState.PLAYING -> publishShowDelayed(data)
            else -> publishShow(data)
        }
    }
}
