package app.likes

import app.content.TrackData
import app.trackactions.TrackActionListener

/** What the liked-songs screen asks for; a screen without a controller does nothing on it. */
interface TracksLikedListener : TrackActionListener {
    /** Takes the song off the user's liked songs. */
    fun onUnlike(trackData: TrackData) {}
}
