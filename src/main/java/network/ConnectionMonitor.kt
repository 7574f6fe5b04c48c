package network

/**
 * Whether the device has a network connection now, as the like/unlike actions check it before
 * sending a request.
 */
object ConnectionMonitor {
    @JvmStatic
    fun isConnected(): Boolean = !Connectivity.isOffline()
}
