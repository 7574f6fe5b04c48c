package devices

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import app.bluetooth.DeviceChangeListener
import app.devices2.DeviceType
import app.devices2.ListenOnDevice
import app.viewholder.DeviceViewHolder
import net.selsadex.fm92.R

/**
 * The phone row: the phone's own output with the Bluetooth audio devices around it. It is checked
 * while the phone plays; a tap moves playback back to the phone.
 */
class ConnectedDevicesHolder(
    private val row: CheckedTextView,
    private val listener: DeviceChangeListener
) : DeviceViewHolder(row) {

    override fun bind(device: ListenOnDevice, selected: ListenOnDevice?) {
        val phone = row.context.getString(R.string.phoneDeviceName)
        row.text = (listOf(phone) + device.bluetoothDevices.map { it.name }).joinToString(" · ")
        row.isChecked = selected == null || selected.type is DeviceType.Phone
        row.setOnClickListener { listener.onDeviceChanged(device) }
    }

    open class Factory {
        fun create(context: Context, parent: ViewGroup, listener: DeviceChangeListener): ConnectedDevicesHolder =
            ConnectedDevicesHolder(DeviceRows.create(context, parent), listener)
    }

    companion object : Factory()
}
