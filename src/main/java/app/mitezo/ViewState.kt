package app.mitezo

import app.content.TrackData

/**
 * Like results of MiteZoViewModel: Pending while a like or unlike runs, Success when the track is
 * liked, Failure when it is not (any more), Error when the request failed, Tracks for the liked list.
 * track and data read the same value.
 */
sealed class ViewState {
    class Pending(val value: TrackData) : ViewState() {
        val track: TrackData
            get() = value
        val data: TrackData
            get() = value
    }
    class Success(val value: TrackData) : ViewState() {
        val track: TrackData
            get() = value
        val data: TrackData
            get() = value
    }
    class Failure(val value: TrackData) : ViewState() {
        val track: TrackData
            get() = value
        val data: TrackData
            get() = value
    }
    class Error(val value: Throwable) : ViewState() {
        val data: Throwable
            get() = value
    }
    class Tracks(val value: List<TrackData>) : ViewState() {
        val data: List<TrackData>
            get() = value
    }
}
