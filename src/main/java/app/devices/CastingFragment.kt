package app.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.DeviceChangeListener
import app.cast.devices.DeviceListAdapter

/**
 * The view of the "listen on" device picker: one list of the devices the view model finds, each
 * pick going to the listener given to setupAdapter.
 */
class CastingFragment {

    private var list: RecyclerView? = null
    private var adapter: DeviceListAdapter? = null

    fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = RecyclerView(inflater.context)
        view.layoutManager = LinearLayoutManager(inflater.context)
        list = view
        return view
    }

    fun setupAdapter(listener: DeviceChangeListener) {
        val deviceAdapter = DeviceListAdapter(listener)
        adapter = deviceAdapter
        list?.adapter = deviceAdapter
    }

    fun render(state: DeviceListState) {
        val deviceAdapter = adapter ?: return
        when (state) {
            is DeviceListState.DevicesFound -> deviceAdapter.setDevices(state.devices)
            is DeviceListState.DeviceFound -> deviceAdapter.updateDevice(state.device)
            is DeviceListState.DeviceSelected -> deviceAdapter.setSelectedDevice(state.selected)
        }
    }

    fun onDestroyView() {
        list?.adapter = null
        list = null
        adapter = null
    }
}
