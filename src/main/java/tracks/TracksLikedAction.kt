/*
 * States of the liked-tracks screen: loading, loaded with tracks, or failed with an error.
 */
package tracks

import app.content.TrackData

sealed class TracksLikedAction {
    object Loading : TracksLikedAction()
    class Loaded(val data: List<TrackData>) : TracksLikedAction()
    class Failed(val ex: Throwable) : TracksLikedAction()
}
