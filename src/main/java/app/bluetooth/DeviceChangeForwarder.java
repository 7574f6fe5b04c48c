/*
 * Forwards each device change to the view model as a selection, after checking that the device is
 * non-null.
 */
package app.bluetooth;

import app.devices.CastingViewModel;

import app.devices2.ListenOnDevice;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceChangeForwarder implements DeviceChangeListener {
   private final CastingViewModel listenOnVM;

   public DeviceChangeForwarder(CastingViewModel listenOnVM) {
      super();
      Intrinsics.checkNotNullParameter(listenOnVM, "listenOnVM");
      this.listenOnVM = listenOnVM;
   }

   @Override
   public void onDeviceChanged(ListenOnDevice device) {
      Intrinsics.checkNotNullParameter(device, "device");
      // Selection is delegated wholly; the class keeps no state besides the model reference.
      this.listenOnVM.selectDevice(device);
   }
}
