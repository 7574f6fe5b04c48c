package app.radio.media

/**
 * The connection to the playback service as ConnectionCallback publishes it.
 */
object MediaConnection {
    sealed class State {
        object Connected : State()
        object Suspended : State()
        object Failed : State()
    }
}
