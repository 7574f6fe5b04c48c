package app.mitezo

import app.content.TrackData

/**
 * A view that shows a track's like state: ActionObserver sends each ViewState as the PlaybackEvent
 * of the same name (Pending: like request running; Success: liked; Failure: not liked; Error: the
 * request failed). track reads the same value.
 */
interface PlaybackEvents {
    fun send(event: PlaybackEvent) {
    }

    sealed class PlaybackEvent {
        class Pending(val value: TrackData) : PlaybackEvent() {
            val track: TrackData
                get() = value
        }
        class Success(val value: TrackData) : PlaybackEvent() {
            val track: TrackData
                get() = value
        }
        class Failure(val value: TrackData) : PlaybackEvent() {
            val track: TrackData
                get() = value
        }
        class Error(val value: Throwable) : PlaybackEvent()
    }
}
