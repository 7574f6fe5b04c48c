package nz

/** Connection state of a stream, shown next to its playback state. */
enum class NetworkState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
