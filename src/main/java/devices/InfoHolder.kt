package devices

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckedTextView
import app.bluetooth.DeviceChangeListener
import app.devices2.DeviceType
import app.devices2.ListenOnDevice
import app.viewholder.DeviceViewHolder

/**
 * A cast route row, named as the media router names it. It is checked while that route plays and
 * disabled while casting is off for the station.
 */
class InfoHolder(
    private val row: CheckedTextView,
    private val listener: DeviceChangeListener
) : DeviceViewHolder(row) {

    override fun bind(device: ListenOnDevice, selected: ListenOnDevice?) {
        val enabled = (device.type as? DeviceType.ChromeCast)?.isEnabled ?: true
        row.text = device.routeInfo?.name ?: ""
        row.isEnabled = enabled
        row.isChecked = selected?.routeInfo != null && selected.routeInfo?.id == device.routeInfo?.id
        row.setOnClickListener { if (enabled) listener.onDeviceChanged(device) }
    }

    open class Factory {
        fun create(context: Context, parent: ViewGroup, listener: DeviceChangeListener): InfoHolder =
            InfoHolder(DeviceRows.create(context, parent), listener)
    }

    companion object : Factory()
}
