/*
 * Contract for Bluetooth device events: clearing the list, reporting discovery results, and single
 * connect or disconnect changes.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface BluetoothCallback {
   void clearDevices();

   void onDeviceConnected(BluetoothDevice device);

   void onDevicesFound(List devices);

   void onDeviceDisconnected(BluetoothDevice device);
}
