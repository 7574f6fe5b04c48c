package app.devices2

import android.bluetooth.BluetoothDevice

/**
 * A Bluetooth audio device offered next to the phone; name is what the list shows (the device's
 * address when its name cannot be read).
 */
data class ListenDeviceItemState(
    val device: BluetoothDevice,
    val name: String,
    val connected: Boolean = false
)
