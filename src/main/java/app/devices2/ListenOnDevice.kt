package app.devices2

import c4.l0_2

/**
 * The defaults describe phone playback with no route and no Bluetooth devices.
 */
data class ListenOnDevice(
    val type: DeviceType = DeviceType.Phone,
    val routeInfo: l0_2.h_2? = null,
    val bluetoothDevices: List<ListenDeviceItemState> = listOf()
)
