package app.devices

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.bluetooth.BluetoothCallback
import app.bluetooth.RouterListener
import app.devices2.DeviceType
import app.devices2.ListenDeviceItemState
import app.devices2.ListenOnDevice
import audio.BluetoothAudioManager
import audio.RouteController

/**
 * The "listen on" device list: the phone (with the Bluetooth audio devices around it) and the cast
 * routes the media router finds. Route and Bluetooth events refresh the list; a pick is published
 * as DeviceSelected. Cast routes are offered disabled while scanning is off (stations that cannot
 * be cast).
 */
class CastingViewModel : ViewModel() {
    private val routeController = RouteController()
    private var bluetoothManager: BluetoothAudioManager? = null
    private var routerReady = false
    private var castEnabled = true
    private val bluetoothDevices = mutableListOf<BluetoothDevice>()
    private val state = MutableLiveData<DeviceListState>()
    private var selected: ListenOnDevice = ListenOnDevice(DeviceType.Phone, null, listOf())

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<DeviceListState>) {
        state.observe(lifecycleOwner, observer)
    }

    /** Builds the media router once; discovery itself starts with startDiscovery. */
    fun startCasting(context: Context) {
        if (!routerReady) {
            routeController.init(context.applicationContext)
            routerReady = true
        }
    }

    fun stopCastingDiscovery() {
        routeController.removeCallback()
        routeController.stopScan()
    }

    fun startDiscovery(context: Context, routerListener: RouterListener, bluetoothListener: BluetoothCallback) {
        startCasting(context)
        routeController.addCallback(routerListener)
        bluetoothManager = BluetoothAudioManager(context.applicationContext).also {
            it.loadAdapter()
            it.connect(context.applicationContext, bluetoothListener)
        }
        refreshDevices()
    }

    fun stop() {
        stopCastingDiscovery()
        bluetoothManager?.disconnect()
    }

    fun startBluetoothScan(context: Context) {
        bluetoothManager?.register(context)
    }

    fun stopBluetoothScan(context: Context) {
        bluetoothManager?.unregister(context)
    }

    fun setScanning(enabled: Boolean) {
        castEnabled = enabled
        refreshDevices()
    }

    fun setDevices(devices: List<BluetoothDevice>) {
        bluetoothDevices.clear()
        bluetoothDevices.addAll(devices)
        refreshDevices()
    }

    fun addBluetoothDevice(device: BluetoothDevice) {
        if (device !in bluetoothDevices) {
            bluetoothDevices.add(device)
        }
        refreshDevices()
    }

    fun removeBluetoothDevice(device: BluetoothDevice) {
        bluetoothDevices.remove(device)
        refreshDevices()
    }

    fun selectDevice(device: ListenOnDevice) {
        // Back to the phone: drop the cast route that was in use.
        if (device.type is DeviceType.Phone) {
            selected.routeInfo?.let { routeController.unselectRoute(it) }
        }
        selected = device
        state.value = DeviceListState.DeviceSelected(device)
    }

    fun getSelectedDevice(): ListenOnDevice = selected

    fun refreshDevices() {
        val phone = ListenOnDevice(DeviceType.Phone, null, bluetoothDevices.map { it.toItemState() })
        val routes = routeController.routes.map { ListenOnDevice(DeviceType.ChromeCast(castEnabled), it, listOf()) }
        state.value = DeviceListState.DevicesFound(listOf(phone) + routes)
    }

    @SuppressLint("MissingPermission")
    private fun BluetoothDevice.toItemState(): ListenDeviceItemState {
        val name = try {
            name ?: address
        } catch (e: SecurityException) {
            address
        }
        return ListenDeviceItemState(this, name ?: "", false)
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
