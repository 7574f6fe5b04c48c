/*
 * The three states a device list can report: several devices found, a single device found, or one
 * device selected.
 */
package app.devices

import app.devices2.ListenOnDevice

sealed class DeviceListState {

    class DevicesFound(val devices: List<ListenOnDevice>) : DeviceListState()

    class DeviceFound(val device: ListenOnDevice) : DeviceListState()

    class DeviceSelected(val selected: ListenOnDevice) : DeviceListState()
}
