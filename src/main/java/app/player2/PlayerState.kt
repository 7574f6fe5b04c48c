/*
 * Player states: Idle and Stopped carry no data, while the other three carry a position, a URI
 * queue or a buffered time.
 */
package app.player2

import android.net.Uri

sealed class PlayerState {
    object Idle: PlayerState()
    object Stopped: PlayerState()
    class Progress(val positionMs: Long): PlayerState()
    class Queued(val queue: List<Uri>): PlayerState()
    class Buffering(val bufferedMs: Long):PlayerState()
}
