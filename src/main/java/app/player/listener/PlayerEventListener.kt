package app.player.listener

/**
 * A screen told when the sleep timer of its player starts and stops.
 */
interface PlayerEventListener {
    fun onPlayerStart()

    fun onPlayerStop()
}
