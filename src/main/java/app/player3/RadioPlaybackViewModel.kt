package app.player3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.radio.station2.StationViewModel
import radio.model.PlaybackEventListener
import rz.Cue
import sg.com.selsadex.internal.radiomodule.model.PlaybackState

/**
 * A listener on RadioSessionManager (added by RadioViewModel and by MediaService): it keeps the
 * radio service's last playback state and last cue point as LiveData, and hands each state to
 * the Android Auto repository too, which decides with it whether a station request must restart
 * playback.
 */
class RadioPlaybackViewModel(private val repository: StationViewModel) : PlaybackEventListener {

    /** The service's playback state; unset until the first change arrives. */
    val stateLiveData = MutableLiveData<PlaybackState>()

    private val nowPlaying = MutableLiveData<Cue>()

    /** The last cue point the stream sent (track, programme or ad). */
    val nowPlayingLiveData: LiveData<Cue>
        get() = nowPlaying

    override fun onPlaybackStateChanged(playbackState: PlaybackState) {
        repository.playbackState = playbackState
        stateLiveData.postValue(playbackState)
    }

    override fun onStationStarted(cue: Cue) {
        nowPlaying.postValue(cue)
    }

    /** Stream metadata without a cue point: nothing to show from it here. */
    override fun onStationStopped(cue: Cue) {
    }

    override fun onPrepared() {
    }

    override fun onCompleted() {
    }
}
