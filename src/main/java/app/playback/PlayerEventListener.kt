package app.playback

import com.google.android.exoplayer2.PlaybackException

/**
 * What a PlayerBase reports to the one listener attached to it: each state change, and playback
 * errors.
 */
interface PlayerEventListener {
    fun onState(state: PlayerState)

    fun onError(error: PlaybackException)
}
