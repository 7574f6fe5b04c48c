/*
 * Single-method contract notified when the chosen device changes.
 */
package app.bluetooth;

import app.devices2.ListenOnDevice;

public interface DeviceChangeCallback {
   void onDeviceChanged(ListenOnDevice device);
}
