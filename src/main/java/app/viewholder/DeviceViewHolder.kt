package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.devices2.ListenOnDevice

/**
 * A row of the device picker list; bind gets the row's device and the device now in use (null
 * before anything is selected).
 */
abstract class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(device: ListenOnDevice, selected: ListenOnDevice?)
}
