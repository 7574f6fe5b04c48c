/*
 * Translates Bluetooth callbacks into updates on a shared CastingViewModel, so discovery and
 * connection events change the model's device list.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import app.devices.CastingViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BluetoothListenerAdapter implements BluetoothCallback {
   private final CastingViewModel listenOnVM;

   public BluetoothListenerAdapter(CastingViewModel listenOnVM) {
      super();
      Intrinsics.checkNotNullParameter(listenOnVM, "listenOnVM");
      this.listenOnVM = listenOnVM;
   }

   @Override
   public void clearDevices() {
      // Resets the model's list to an empty list rather than to null.
      this.listenOnVM.setDevices(CollectionsKt.emptyList());
   }

   @Override
   public void onDeviceConnected(BluetoothDevice device) {
      Intrinsics.checkNotNullParameter(device, "device");
      // A connected device is removed from the model's list, and a disconnected one is added back
      // below; the two calls mirror each other.
      this.listenOnVM.removeBluetoothDevice(device);
   }

   @Override
   public void onDevicesFound(List devices) {
      Intrinsics.checkNotNullParameter(devices, "devices");
      this.listenOnVM.setDevices(devices);
   }

   @Override
   public void onDeviceDisconnected(BluetoothDevice device) {
      Intrinsics.checkNotNullParameter(device, "device");
      this.listenOnVM.addBluetoothDevice(device);
   }
}
