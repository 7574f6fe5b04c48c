/*
 * Holds a listening target: its device type (default Phone), an optional media route (default
 * null) and Bluetooth item states (default empty).
 */
package app.devices2

import androidx.mediarouter.media.MediaRouter

data class ListenOnDevice(
    val type: DeviceType = DeviceType.Phone,
    val routeInfo: MediaRouter.RouteInfo? = null,
    val bluetoothDevices: List<ListenDeviceItemState> = listOf()
)
